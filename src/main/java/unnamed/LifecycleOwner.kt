package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile

/** Something with a lifecycle; j gives its current state. */
interface LifecycleOwner {
    fun j(): StateFlow<p61>
}

/** Lifecycle states, in order. */
enum class p61 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

object pb1 {
    /**
     * Runs block each time the lifecycle reaches at least state, cancels it when the lifecycle
     * falls below, and returns once the lifecycle is destroyed.
     */
    @JvmStatic
    suspend fun A(lifecycle: StateFlow<p61>, state: p61, block: suspend (CoroutineScope) -> Unit) {
        lifecycle.transformWhile { emit(it >= state); it != p61.DESTROYED }
            .distinctUntilChanged()
            .collectLatest { active -> if (active) coroutineScope { block(this) } }
    }
}
