package unnamed

import app.hueco.HuecoApp
import kotlin.coroutines.CoroutineContext

/**
 * The user's sign-in session as the parking code sees it (kept by SupabaseAuthManager), and the
 * ending of the stored parking session, which runs on the store's dispatcher.
 */
class SessionManager(private val app: HuecoApp) {
    val auth = SupabaseAuthManager(app)

    val dispatcher: CoroutineContext get() = app.sessionManager.dispatcher

    /** Signed in while a session is stored. */
    fun isSignedIn(): Boolean = auth.sessionStore.currentSession() != null

    suspend fun signOut() = auth.signOut()

    /** Deletes the account on the backend, then forgets the local session. */
    suspend fun deleteAccount() {
        val saved = auth.sessionStore.currentSession()
            ?: throw AuthException("No hay ninguna sesión abierta.")
        auth.authApi.deleteAccount(auth.refreshSession(saved))
        auth.sessionStore.clear()
        auth.authState.value = SignedOutState
    }

    /** Ends the open parking session now and gives it back with its leftAt, or null when none is open. */
    fun clearZone(): ParkingZone? = app.sessionManager.dao.db.run(Container { connection ->
        val zone = IndexedFunction(28.toByte()).run(connection) as ParkingZone? ?: return@Container null
        val ended = zone.copy(leftAt = System.currentTimeMillis())
        val statement = (connection as DbConnection).prepare("UPDATE sessions SET leftAt = ? WHERE id = ?")
        try {
            statement.bindLong(1, ended.leftAt!!)
            statement.bindLong(2, zone.id)
            statement.step()
        } finally {
            statement.close()
        }
        ended
    }, false, true)
}
