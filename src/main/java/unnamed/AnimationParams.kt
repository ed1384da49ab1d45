package unnamed

import androidx.compose.animation.core.FloatExponentialDecaySpec

/** What settling a released drag needs: the animated state, the decay spec and the settle spec (options). */
class AnimationParams(
    val state: AnimationController,
    val decaySpec: FloatExponentialDecaySpec,
    val options: FloatAnimationSpec,
)

/** Settles state where a decay from its value with velocity would rest, moving there by options. */
suspend fun settle(state: AnimationController, velocity: Float, decaySpec: FloatExponentialDecaySpec, options: FloatAnimationSpec) {
    state.animateTo(decaySpec.targetValue(state.value, velocity), options)
}
