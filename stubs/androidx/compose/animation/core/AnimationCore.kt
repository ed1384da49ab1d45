// Stands in for Jetpack Compose animation-core (animate, spring, AnimationState, animateDecay), which is
// not served here. Specs are the app's FloatAnimationSpec specs; frames come every 16 ms from kotlinx delay instead of a
// frame clock.
package androidx.compose.animation.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import unnamed.FloatAnimationSpec
import unnamed.SpringSpec

private const val FRAME_MILLIS = 16L

/** Calls frame with the play time of each frame until it returns false or duration has passed. */
private suspend fun runFrames(durationNanos: Long, frame: (Long) -> Boolean) {
    val begin = System.nanoTime()
    while (true) {
        delay(FRAME_MILLIS)
        val playNanos = minOf(System.nanoTime() - begin, durationNanos)
        if (!frame(playNanos) || playNanos >= durationNanos) return
    }
}

/** A spring with the default damping and stiffness. */
fun <T> spring(): FloatAnimationSpec = SpringSpec()

/** Runs initialValue toward targetValue by animationSpec, passing each frame's value and velocity to block. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: FloatAnimationSpec = SpringSpec(),
    block: (value: Float, velocity: Float) -> Unit,
) {
    val duration = animationSpec.durationNanos(initialValue, targetValue, initialVelocity)
    runFrames(duration) { t ->
        // The last frame lands exactly on the target, at rest.
        if (t >= duration) {
            block(targetValue, 0f)
        } else {
            block(
                animationSpec.valueAt(t, initialValue, targetValue, initialVelocity),
                animationSpec.velocityAt(t, initialValue, targetValue, initialVelocity),
            )
        }
        true
    }
}

/**
 * Exponential decay: velocity shrinks by friction (4.2 per second times frictionMultiplier) until
 * it drops under absVelocityThreshold.
 */
class FloatExponentialDecaySpec(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) {
    private val friction = -4.2f * frictionMultiplier

    fun durationNanos(velocity: Float): Long =
        if (abs(velocity) <= absVelocityThreshold) 0L
        else (ln(absVelocityThreshold / abs(velocity)) / friction * 1e9).toLong()

    fun valueAt(playNanos: Long, start: Float, velocity: Float): Float =
        start - velocity / friction + velocity / friction * exp(friction * playNanos / 1e9f)

    fun velocityAt(playNanos: Long, velocity: Float): Float = velocity * exp(friction * playNanos / 1e9f)

    /** Where a decay from start with velocity comes to rest. */
    fun targetValue(start: Float, velocity: Float): Float = start - velocity / friction
}

/** Value and velocity of an animation that can be run and stopped again. */
class AnimationState(initialValue: Float, initialVelocity: Float = 0f) {
    var value = initialValue
        internal set
    var velocity = initialVelocity
        internal set
}

/** What a frame block sees: the frame's value and velocity, and a way to stop the run. */
class AnimationScope internal constructor(val value: Float, val velocity: Float) {
    internal var cancelled = false

    fun cancelAnimation() {
        cancelled = true
    }
}

/**
 * Decays this state from its value with its velocity, calling block on each frame. A block that
 * calls cancelAnimation ends the run with a CancellationException, as in Compose.
 */
suspend fun AnimationState.animateDecay(
    animationSpec: FloatExponentialDecaySpec,
    sequentialAnimation: Boolean = false,
    block: AnimationScope.() -> Unit,
) {
    val start = value
    val startVelocity = velocity
    var cancelled = false
    runFrames(animationSpec.durationNanos(startVelocity)) { t ->
        value = animationSpec.valueAt(t, start, startVelocity)
        velocity = animationSpec.velocityAt(t, startVelocity)
        val scope = AnimationScope(value, velocity)
        scope.block()
        cancelled = scope.cancelled
        !cancelled
    }
    if (cancelled) throw CancellationException("animation cancelled")
}
