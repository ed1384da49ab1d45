/*
 * Adapts each value arriving on a flow before forwarding it to the wrapped collector, choosing the
 * branch on every emit from the fixed mode byte.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] con dos variantes según [mode]:
 *  - 0: desenvuelve el estado de DataStore y reemite su valor a [collector].
 *  - resto: resume una lista de [ParkingZone] en un [ParkingStats] y lo reemite.
 */
internal class SpeedStatsCollector(
    private val collector: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {

            0.toByte() -> {
                // Values must be State, or the cast fails; a ReadException state rethrows its
                // stored error instead of emitting.
                when (val state = value as State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> collector.emit(state.value)
                    else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val spots = value as List<ParkingZone>
                // Only finished zones count toward the average, while the total still includes
                // unfinished ones.
                val timedSpots = spots.filter { it.endedAt != null }
                val totalSpots = spots.size
                val timedCount = timedSpots.size

                val averageMs: Long? = if (timedSpots.isNotEmpty()) {
                    // The mean of endedAt minus startedAt is truncated, so durations 1000 and 2001
                    // average 1500.5 and give 1500.
                    timedSpots.map { it.endedAt!! - it.startedAt }.average().toLong()
                } else {
                    null
                }

                collector.emit(
                    ParkingStats(
                        totalSpots,
                        timedCount,
                        averageMs,
                    ),
                )
            }
        }
    }
}
