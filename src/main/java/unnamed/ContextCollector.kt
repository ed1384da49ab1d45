package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Forwards to downstream, but only from the job it was made in and only until released. */
class ContextCollector(
    private val downstream: FlowCollector<Any?>,
    private val context: CoroutineContext,
) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after its flow finished" }
        check(currentCoroutineContext()[Job] === context[Job]) { "Flow invariant is violated: emission from another coroutine" }
        downstream.emit(value)
    }

    fun release() {
        released = true
    }
}

/** One mutable value. */
class MutableHolder {
    @JvmField var value: Any? = null
}

/** Emits transform(item) downstream for each item, keeping the latest result in holder. */
class TransformingCollector(
    private val holder: MutableHolder,
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = transform(value)
        downstream.emit(holder.value)
    }
}
