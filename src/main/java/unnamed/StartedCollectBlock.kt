package unnamed

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While started, shows the view model's text messages as toasts on the app: short ones for kind
 * 5, long ones for kind 6.
 */
class StartedCollectBlock(
    private val viewModel: SyncViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val length = if (kind.toInt() == 5) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        for (message in viewModel.mockChannel.channel) {
            if (message is TextMessage) Toast.makeText(viewModel.app, message.text, length).show()
        }
    }
}
