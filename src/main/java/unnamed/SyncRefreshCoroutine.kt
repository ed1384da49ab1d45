package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Applies the settings, then adds demo spots along the spot's streets when there are none. */
class SyncRefreshCoroutine(
    private val viewModel: SyncViewModel,
    private val settings: SettingsSnapshot,
    private val spot: SpotInfo,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsState.value = settings
        ParkingSpotsRefresher(viewModel, spot.routes, spot.position, 1).refresh()
    }
}
