/*
 * Picks a scale of 1.0 or 0.8 from the expanded flag and passes it with the given config to the
 * controller's animateTo.
 */
package unnamed

/**
 * Anima [controller] hacia 1.0 si [expanded] o hacia 0.8 en caso contrario, usando [target].
 */
internal class ScaleCameraAnimator(
    private val controller: AnimationController,
    private val expanded: Boolean,
    private val target: AnimationConfig,
) {
    suspend fun animate() {
        val zoom = if (expanded) 1.0f else 0.8f
        controller.animateTo(zoom, target)
    }
}
