package unnamed

/**
 * One row of the spots table: a place where a car was parked, with how often it was taken (uses)
 * and freed (releases) and when that last happened.
 */
data class VehicleEntry(
    @JvmField val id: Long = 0L,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val createdAt: Long,
    @JvmField val parkCount: Int,
    @JvmField val leaveCount: Int,
    @JvmField val lastLeftAt: Long? = null,
    @JvmField val lastParkedAt: Long? = null,
    @JvmField val address: String? = null,
    @JvmField val remoteId: String? = null,
    @JvmField val occupied: Boolean = false,
) {
    // The same values under the names other callers read.
    @JvmField val lat: Double = latitude
    @JvmField val lng: Double = longitude
    /** When the spot was last freed. */
    @JvmField val expiresAt: Long? = lastLeftAt
    /** When the spot was last taken. */
    @JvmField val expiresAtOverride: Long? = lastParkedAt
    /** Taken by a Hueco user, who can be asked about leaving. */
    @JvmField val notifiable: Boolean = occupied
    val label: String? get() = address
    /** What the parked notification shows for this spot: its street. */
    val parkingId: String? get() = address
}
