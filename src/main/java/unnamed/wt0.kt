package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Coroutine helpers: y launches a block in a scope, m suspends for some milliseconds. */
object wt0 {
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): aj2 =
        aj2(scope.launch(context ?: EmptyCoroutineContext, block = block))

    suspend fun m(millis: Long) = delay(millis)

    /** Row start and column top arrangements (no spacing); r caches the cloud-done icon. */
    @JvmField val c: le = le(0.0f, null)
    @JvmField val e: le = le(0.0f, null)
    @JvmField var r: aw0? = null
}
