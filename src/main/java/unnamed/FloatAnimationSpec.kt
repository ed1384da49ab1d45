package unnamed

/**
 * A float animation spec: where a run from start toward target, begun with the given velocity
 * (units per second), stands after playNanos of play time.
 */
interface FloatAnimationSpec {
    /** Play time of the whole run in nanoseconds, Long.MAX_VALUE for a run without end. */
    fun durationNanos(start: Float, target: Float, velocity: Float): Long

    fun valueAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float

    fun velocityAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float
}
