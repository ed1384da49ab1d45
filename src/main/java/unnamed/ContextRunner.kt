package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Suspending helpers: U runs a block in another context and returns its result. */
object ContextRunner {
    suspend fun <T> U(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** H runs a database block through DatabaseRunner.perform. */
    suspend fun <T> H(block: Container<T>, db: Dispatcher, readOnly: Boolean, inTransaction: Boolean): T =
        DatabaseRunner.perform(block, db, readOnly, inTransaction)
}
