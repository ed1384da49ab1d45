package unnamed

/** Tween: moves from start to target over durationMillis after delayMillis, shaped by easing. */
class TweenSpec(
    private val durationMillis: Int = 300,
    private val delayMillis: Int = 0,
    private val easing: Easing = Easing.c,
) : FloatAnimationSpec {
    override fun durationNanos(start: Float, target: Float, velocity: Float): Long =
        (delayMillis + durationMillis) * 1_000_000L

    private fun fraction(playNanos: Long): Float {
        if (durationMillis <= 0) return if (playNanos >= delayMillis * 1_000_000L) 1f else 0f
        val t = (playNanos - delayMillis * 1_000_000L) / (durationMillis * 1_000_000f)
        return easing.transform(t.coerceIn(0f, 1f))
    }

    override fun valueAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        start + (target - start) * fraction(playNanos)

    override fun velocityAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float {
        // Finite difference over one millisecond, in units per second.
        val before = valueAt(playNanos - 1_000_000L, start, target, velocity)
        return (valueAt(playNanos, start, target, velocity) - before) * 1000f
    }
}

/** The spinner's tween, for example 4666 ms of linear turning. */
fun spinSpec(durationMillis: Int, delayMillis: Int, easing: Easing): FloatAnimationSpec = TweenSpec(durationMillis, delayMillis, easing)
