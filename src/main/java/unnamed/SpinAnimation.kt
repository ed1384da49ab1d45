/*
 * Runs one animation through the controller: kind 0 animates to 0f, and any other kind repeats a
 * spin to 360f.
 */
package unnamed

private class SpinAnimation(
    private val animator: AnimationController,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> animator.animate(0f)
            else -> {
                val inner = spinSpec(4666, 2, Easing.c)
                // The inner spec restarts after each cycle and repeats without end.
                val spec = InfiniteRepeatableSpec(inner, RepeatMode.Restart)
                animator.animate(360f, spec)
            }
        }
    }
}
