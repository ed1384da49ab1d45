package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a database block off the caller's thread. */
object DatabaseRunner {
    suspend fun <T> perform(block: Container<T>, db: Dispatcher, readOnly: Boolean, inTransaction: Boolean): T =
        withContext(Dispatchers.IO) { db.run(block, readOnly, inTransaction) }
}
