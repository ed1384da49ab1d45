package unnamed

import androidx.compose.animation.core.animate

object AnimateToTarget {
    /**
     * Animates host's value from where it is to target, setting it on every frame. startSpec, the
     * spec picked for a value at rest, wins; spec runs when none was picked.
     */
    suspend fun a(host: DpStateHolder, target: Float, startSpec: FloatAnimationSpec?, spec: FloatAnimationSpec) {
        val current = (host.e.value as Dp).g
        animate(current, target, 0f, startSpec ?: spec) { value, _ -> host.e(Dp(value)) }
    }
}
