package unnamed

import androidx.compose.animation.core.animate
import kotlinx.coroutines.sync.withLock

/** Why an animateTo run ended. */
enum class AnimationStop { Finished }

/** The value an animateTo run ended on, and why it ended. */
class AnimationResult(val endValue: Float, val endReason: AnimationStop)

/** Spec types the callers name; all are float animation specs. */
typealias MotionSpec = FloatAnimationSpec
typealias AnimationConfig = FloatAnimationSpec

/**
 * A float value that animates toward targets. A new animate or snapTo stops the run in progress,
 * which then ends with a CancellationException.
 */
class AnimationController(initialValue: Float = 0f) {
    var value = initialValue
        private set
    var velocity = 0f
        private set
    private val mutex = kotlinx.coroutines.sync.Mutex()
    private var running: kotlinx.coroutines.Job? = null

    private suspend fun <T> exclusive(block: suspend () -> T): T {
        running?.cancel()
        return mutex.withLock {
            kotlinx.coroutines.coroutineScope {
                running = coroutineContext[kotlinx.coroutines.Job]
                block()
            }
        }
    }

    suspend fun animate(target: Float, spec: FloatAnimationSpec = SpringSpec()): AnimationResult = exclusive {
        animate(value, target, velocity, spec) { v, speed ->
            value = v
            velocity = speed
        }
        velocity = 0f
        AnimationResult(value, AnimationStop.Finished)
    }

    suspend fun animateTo(target: Float, spec: FloatAnimationSpec): AnimationResult = animate(target, spec)

    suspend fun snapTo(target: Float) {
        exclusive {
            value = target
            velocity = 0f
        }
    }
}
