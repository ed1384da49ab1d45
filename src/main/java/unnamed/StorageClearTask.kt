package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clears stored data: kind 0 the spots (they are generated again), any other kind sessions and spots. */
class StorageClearTask(
    private val store: CoroutineScopeHolder,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = store.dao.db
        if (kind != 0) {
            ContextRunner.H(IndexedFunction(23.toByte()) as Container<Any?>, db, false, true)
        }
        ContextRunner.H(IndexedFunction(24.toByte()) as Container<Any?>, db, false, true)
    }
}
