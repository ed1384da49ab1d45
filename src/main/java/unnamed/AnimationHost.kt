package unnamed

import androidx.compose.animation.core.FloatExponentialDecaySpec

/** Fling behaviour: decays a fling with decaySpec through the scroll scope it is given. */
class AnimationHost(val decaySpec: FloatExponentialDecaySpec = FloatExponentialDecaySpec()) {
    /** Frames run by all flings so far. */
    var frameCount = 0

    /** Flings scope with velocity and returns the velocity left over. */
    suspend fun a(scope: AnimationCallback, velocity: Float): Float = AnimateFloatCoroutine(velocity, this, scope).run()
}
