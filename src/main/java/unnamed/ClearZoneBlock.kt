package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clears the stored parking zone and gives back the zone that was stored, or null. */
class ClearZoneBlock(
    private val session: SessionManager,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = session.clearZone()
}
