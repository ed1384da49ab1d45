/*
 * Moves host.e toward target. It returns early when j80.b finds the current value already matches,
 * sets the value directly when not animated, and otherwise calls wa0.a with a start spec chosen
 * from the current value.
 */
package unnamed

class AnimateScrollLambda(
    private val host: oa,
    private val target: Float,
    private val animated: Boolean,
    private val value: Any?,
    private val spec: FloatAnimationSpec,
) {
    suspend operator fun invoke() {
        if (j80.b((host.e.value as j80).g, target)) return
        if (!animated) {
            host.e(j80(target))
        } else {
            val current = (host.e.value as j80).g
            // For example, a current value of 1.0F selects yr0(), while a value matching none of
            // the checks passes null.
            val startSpec: FloatAnimationSpec? = when {
                j80.b(current, 0.0F) -> yx1(0L)
                j80.b(current, 1.0F) -> yr0()
                j80.b(current, 0.0F) -> pi0()
                else -> null
            }
            wa0.a(host, target, startSpec, spec)
        }
    }
}
