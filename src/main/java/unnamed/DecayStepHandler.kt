package unnamed

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * One fling frame: scrolls by the change since the last frame and keeps the velocity left. When
 * the scroll uses less than the change (by more than half a pixel), the fling stops.
 */
class DecayStepHandler(
    private val lastValue: Ref.FloatRef,
    private val callback: AnimationCallback,
    private val velocityLeft: Ref.FloatRef,
    private val host: AnimationHost,
) : (AnimationScope) -> Unit {
    override fun invoke(scope: AnimationScope) {
        val delta = scope.value - lastValue.element
        val consumed = callback.scrollBy(delta)
        lastValue.element = scope.value
        velocityLeft.element = scope.velocity
        if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
        host.frameCount++
    }
}
