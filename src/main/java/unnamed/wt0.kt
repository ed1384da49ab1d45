package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Coroutine helpers: y launches a block in a scope, m suspends for some milliseconds. */
object wt0 {
    @JvmStatic fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): LaunchedJob =
        LaunchedJob(scope.launch(context ?: EmptyCoroutineContext, block = block))

    suspend fun m(millis: Long) = delay(millis)

    /** withContext for a suspend block given as a compiled lambda object (invoke(scope, continuation)). */
    @Suppress("UNCHECKED_CAST")
    suspend fun M(context: CoroutineContext, block: Any?): Any? = withContext(context) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            if (block is Lambda2) block.invoke(this, c) else (block as Function2<Any?, Any?, Any?>).invoke(this, c)
        }
    }

    /** Row start and column top arrangements (no spacing); r caches the cloud-done icon. */
    @JvmField val c: SpacedArrangement = SpacedArrangement(0.0f, null)
    @JvmField val e: SpacedArrangement = SpacedArrangement(0.0f, null)
    @JvmField var r: PathImageVector? = null
}
