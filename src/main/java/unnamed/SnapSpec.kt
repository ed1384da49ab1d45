package unnamed

/** Snap: holds the start value until delayMillis have passed, then jumps to the target. */
class SnapSpec(private val delayMillis: Long) : FloatAnimationSpec {
    override fun durationNanos(start: Float, target: Float, velocity: Float): Long = delayMillis * 1_000_000L

    override fun valueAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        if (playNanos >= delayMillis * 1_000_000L) target else start

    override fun velocityAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float = 0f
}
