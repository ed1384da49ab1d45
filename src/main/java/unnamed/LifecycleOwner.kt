package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile

/** Something with a lifecycle; j gives its current state. */
interface LifecycleOwner {
    fun j(): StateFlow<LifecycleState>
}

/** Lifecycle states, in order. */
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

object RepeatOnLifecycleKt {
    /**
     * Runs block each time the lifecycle reaches at least state, cancels it when the lifecycle
     * falls below, and returns once the lifecycle is destroyed.
     */
    @JvmStatic
    suspend fun A(lifecycle: StateFlow<LifecycleState>, state: LifecycleState, block: suspend (CoroutineScope) -> Unit) {
        lifecycle.transformWhile { emit(it >= state); it != LifecycleState.DESTROYED }
            .distinctUntilChanged()
            .collectLatest { active -> if (active) coroutineScope { block(this) } }
    }
}
