package unnamed

/** The leave asks pending for one parking session (slotId is the session id). */
data class ParkingState(val slotId: Long? = null, val pendingAsks: Set<String> = emptySet()) {
    /** The pending asks, under the names the notifications read. */
    val questions: Set<String> get() = pendingAsks
    val pending: Set<String> get() = pendingAsks
}
