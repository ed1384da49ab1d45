package unnamed

/** Target readings of the meter by page id. */
class MeterCache(private val readings: Map<Long, Float>) {
    fun valueFor(pageId: Long): Float = readings[pageId] ?: 0f

    /** The largest reading, which fills the meter. */
    val maxValue: Float
        get() = readings.values.maxOrNull() ?: 0f
}
