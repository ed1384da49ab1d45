package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coroutine block picked by kind: 14 runs a ParkingDialogHandler, 3 refreshes the parking state. */
class TimeoutBlock(
    private val target: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        14 -> (target as ParkingDialogHandler).handleInput()
        3 -> PolicyEqualityHolder(kind).handleParkingState(target as app.hueco.HuecoApp)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
