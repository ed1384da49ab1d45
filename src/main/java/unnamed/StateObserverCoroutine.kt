/*
 * Loops on the observed value on Mode.Main until cancelled; when the first entry's source is 2,
 * kind 4 launches a ScopedAction in scope and kind 5 releases the launcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateObserverCoroutine(
    private val scope: CoroutineScope,
    private val launcher: ScopeLauncher
) : suspend (ObservedValue) -> Unit {

    override suspend fun invoke(p: ObservedValue) {
        while (true) {
            val value = p.await(Mode.Main)
            if (value.entries[0].source == 2) {
                when (value.kind) {
                    4 -> scope.launch(block = ScopedAction(launcher, null, 2))
                    5 -> launcher.release()
                }
            }
        }
    }
}
