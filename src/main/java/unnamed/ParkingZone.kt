package unnamed

/**
 * One row of the sessions table: where and when the user parked (at spot spotId), when they left,
 * the paid meter minutes and the backend's parking id.
 */
data class ParkingZone(
    @JvmField val id: Long = 0L,
    @JvmField val spotId: Long,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracyM: Float,
    @JvmField val parkedAt: Long,
    @JvmField val leftAt: Long? = null,
    @JvmField val meterMinutes: Int? = null,
    @JvmField val remoteParkingId: String? = null,
) {
    @JvmField val blueZoneMinutes: Int? = meterMinutes
    val vehicleId: Long get() = spotId
    val remoteId: String? get() = remoteParkingId
    val startedAt: Long get() = parkedAt
    val endedAt: Long? get() = leftAt
    /** The backend's parking id, which leave-ask pushes name. */
    val slotId: String? get() = remoteParkingId
    val linkedSlotId: Long get() = spotId

    /** A session is active until it has a leftAt. */
    fun isActive(): Boolean = leftAt == null

    fun isValid(): Boolean = isActive()
}
