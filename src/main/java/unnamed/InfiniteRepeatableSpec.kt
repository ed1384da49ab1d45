/*
 * Makes a finite float animation loop forever. The play time is folded into one cycle of the inner
 * spec, and in Reverse mode the odd cycles swap start and target.
 */
package unnamed

/** Repeats the inner spec without end, each cycle started as repeatMode says. */
class InfiniteRepeatableSpec(private val animation: FloatAnimationSpec, private val repeatMode: RepeatMode) : FloatAnimationSpec {
    override fun durationNanos(start: Float, target: Float, velocity: Float): Long = Long.MAX_VALUE

    private inline fun <T> inCycle(playNanos: Long, start: Float, target: Float, velocity: Float, at: (Long, Float, Float) -> T): T {
        // The cycle is at least 1 ns, so a zero-length inner spec can't cause a division by zero.
        val cycle = animation.durationNanos(start, target, velocity).coerceAtLeast(1L)
        // Example with a 100 ns cycle: at 250 ns the cycle index is 2, so it plays forward at 50.
        // At 150 ns the index is 1, so Reverse plays target to start at 50. Any other mode plays
        // forward.
        val reverse = repeatMode == RepeatMode.Reverse && (playNanos / cycle) % 2 == 1L
        return if (reverse) at(playNanos % cycle, target, start) else at(playNanos % cycle, start, target)
    }

    override fun valueAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        inCycle(playNanos, start, target, velocity) { t, from, to -> animation.valueAt(t, from, to, velocity) }

    override fun velocityAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        inCycle(playNanos, start, target, velocity) { t, from, to -> animation.velocityAt(t, from, to, velocity) }
}
