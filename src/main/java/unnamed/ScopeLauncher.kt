package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Hover state of an element: enter starts a hover, release ends it. */
class ScopeLauncher {
    @JvmField val hovered = MutableStateFlow(false)

    suspend fun enter() {
        hovered.emit(true)
    }

    fun release() {
        hovered.value = false
    }
}

/** The block StateObserverCoroutine launches: kind 2 enters the hover, any other kind ends it. */
class ScopedAction(
    private val launcher: ScopeLauncher,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) launcher.enter() else launcher.release()
    }
}
