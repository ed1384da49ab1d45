/*
 * Moves host.e toward target. It returns early when Dp.b finds the current value already matches,
 * sets the value directly when not animated, and otherwise calls AnimateToTarget.a with a start spec chosen
 * from the current value.
 */
package unnamed

class AnimateScrollLambda(
    private val host: DpStateHolder,
    private val target: Float,
    private val animated: Boolean,
    private val value: Any?,
    private val spec: FloatAnimationSpec,
) {
    suspend operator fun invoke() {
        if (Dp.b((host.e.value as Dp).g, target)) return
        if (!animated) {
            host.e(Dp(target))
        } else {
            val current = (host.e.value as Dp).g
            // For example, a current value of 1.0F selects SpringSpec(), while a value matching none of
            // the checks passes null.
            val startSpec: FloatAnimationSpec? = when {
                Dp.b(current, 0.0F) -> SnapSpec(0L)
                Dp.b(current, 1.0F) -> SpringSpec()
                Dp.b(current, 0.0F) -> TweenSpec()
                else -> null
            }
            AnimateToTarget.a(host, target, startSpec, spec)
        }
    }
}
