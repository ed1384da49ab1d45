package unnamed

import app.hueco.HuecoApp

/** Copies the backend's parking ids, keyed by local session id, onto the stored sessions. */
class LastSpotSync(val app: HuecoApp) {
    val repository: CoroutineScopeHolder get() = app.sessionManager
}

/** The open session, under the name the spot sync uses. */
fun Geometry.currentSession(): ParkingZone? = currentZone()

/** The stored session with this id, or null. */
@Suppress("UNCHECKED_CAST")
fun Geometry.recordFor(id: Long): ParkingZone? =
    (db.run(IndexedFunction(27.toByte()) as Container<Any?>, true, false) as List<ParkingZone>).firstOrNull { it.id == id }

/** The backend's parking id of a session. */
val ParkingZone.code: String? get() = remoteParkingId

/** The asks kept for the open session (a fresh set when the kept ones are another session's). */
suspend fun HuecoApp.spotCache(): ParkingState = repository.getOrCreateSlot()

/** Refreshes the parked state once a session's parking id changed: alarm and notification. */
object SpotNotifier {
    suspend fun refresh(app: HuecoApp) = PolicyEqualityHolder(3).handleParkingState(app)
}
