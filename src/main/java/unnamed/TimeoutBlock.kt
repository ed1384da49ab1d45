package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coroutine block picked by kind: 14 runs a ParkingDialogHandler. */
class TimeoutBlock(
    private val target: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        14 -> (target as ParkingDialogHandler).handleInput()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
