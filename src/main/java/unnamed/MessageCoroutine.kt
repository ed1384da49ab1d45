/*
 * Runs one push message through the leave-ask check, with the application cast to HuecoApp and a
 * copy of the message's data map.
 */
package unnamed

import android.app.Service
import app.hueco.HuecoApp
import com.google.firebase.messaging.RemoteMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Handles one push message: its data goes to the leave-ask check. */
class MessageCoroutine(
    private val service: Service,
    private val message: RemoteMessage,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A copy of the data map is passed rather than the message's own map.
        PolicyEqualityHolder(kind).checkLeaveAsk(service.application as HuecoApp, HashMap(message.data))
        return Unit
    }
}
