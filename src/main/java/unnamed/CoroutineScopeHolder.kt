package unnamed

import app.hueco.data.HuecoDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The parking store and the dispatcher its work runs on. */
class CoroutineScopeHolder(val database: HuecoDatabase) {
    val dispatcher: CoroutineContext = Dispatchers.IO

    val dao: Geometry
        get() = database.parkingDao()

    /** The dispatcher, under the name the spot sync uses. */
    val ioContext: CoroutineContext get() = dispatcher

    /** Stores each session's backend parking id (the map is session id to parking id). */
    fun saveSpots(ids: Map<Long, String>) {
        dao.db.run(Container { connection ->
            for ((id, parkingId) in ids) {
                val statement = (connection as DbConnection).prepare("UPDATE sessions SET remoteParkingId = ? WHERE id = ?")
                try {
                    statement.bindText(1, parkingId)
                    statement.bindLong(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }, false, true)
    }
}
