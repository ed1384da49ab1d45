package unnamed

/** Totals over the parking sessions: all of them, the finished ones and their mean duration. */
data class ParkingStats(
    val totalSpots: Int,
    val timedCount: Int,
    val averageMs: Long?,
)
