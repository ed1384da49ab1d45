package unnamed

import app.hueco.HuecoApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The leave asks other drivers sent about the user's open parking session, kept for the session
 * they came for, and the ask ids already notified (seenAsks, locked on itself).
 */
class ParkingViewModel(private val app: HuecoApp) {
    val mutableState = MutableStateFlow(ParkingState())

    val seenAsks: MutableSet<String> = HashSet()

    /** The state under the names its readers use: state.flow, questionStore.state, store.state. */
    val state = StateStore(mutableState)
    val questionStore: StateStore<ParkingState> get() = state
    val store: StateStore<ParkingState> get() = state

    val dao: Geometry get() = app.sessionManager.dao

    /** The open session's state: the kept one if it is that session's, else a fresh one. */
    suspend fun getOrCreateSlot(): ParkingState =
        slotFor(withContext(app.sessionManager.dispatcher) { dao.currentZone() })

    /** How many asks about this session wait for an answer. */
    suspend fun fetchQuestions(zone: ParkingZone): Int = slotFor(zone).pendingAsks.size

    /** The user answered the session's asks, so none of them is pending any more. */
    suspend fun submit(session: ParkingZone, answer: AskLevel) {
        mutableState.update { if (it.slotId == session.id) it.copy(pendingAsks = emptySet()) else it }
    }

    fun clear() {
        mutableState.value = ParkingState()
        synchronized(seenAsks) { seenAsks.clear() }
    }

    private fun slotFor(zone: ParkingZone?): ParkingState {
        while (true) {
            val current = mutableState.value
            if (current.slotId == zone?.id) return current
            val fresh = ParkingState(zone?.id)
            if (mutableState.compareAndSet(current, fresh)) return fresh
        }
    }
}

/** A state flow, readable as state or as flow. */
class StateStore<T>(val state: MutableStateFlow<T>) {
    val flow: StateFlow<T> get() = state
}

/** The answers' side of the parking state. */
typealias AnswerState = ParkingState

/** The answers a parked driver can give, matched against the "answer" extra by key. */
object ParkingAnswer {
    val all: List<AskLevel> = AskLevel.values().toList()
}

val AskLevel.key: String get() = name.lowercase()
