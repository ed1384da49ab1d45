package unnamed

import android.content.BroadcastReceiver
import app.hueco.HuecoApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Handles a demo push's extras like a push message, then finishes the pending broadcast. */
class PushCoroutine(
    private val app: HuecoApp,
    private val extras: Map<String, String>,
    private val result: BroadcastReceiver.PendingResult,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            PolicyEqualityHolder(kind).checkLeaveAsk(app, HashMap(extras))
        } finally {
            result.finish()
        }
        return Unit
    }
}
