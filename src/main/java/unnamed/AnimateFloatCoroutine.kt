/*
 * Decays an animation from zero with target as its initial velocity, returning target unless the
 * step handler or a cancellation overwrites the shared reference; magnitudes of one or less skip
 * animating.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimateFloatCoroutine(
    private val target: Float,
    private val host: AnimationHost,
    private val callback: AnimationCallback,
) {
    suspend fun run(): Float {
        var result = target
        // A target of 0.8 returns 0.8 unanimated.
        if (abs(target) > 1.0f) {
            val ref = Ref.FloatRef()
            ref.element = target
            val lastValue = Ref.FloatRef()
            val anim = AnimationState(0.0f, target)
            val params = host.decaySpec
            val spec = DecayStepHandler(lastValue, callback, ref, host)

            try {
                anim.animateDecay(params, false, spec)
            } catch (e: CancellationException) {
                // On cancellation, the velocity at that moment becomes the result.
                ref.element = anim.velocity
            }
            result = ref.element
        }
        return result
    }
}
