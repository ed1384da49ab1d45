/*
 * A Flow over an upstream whose mode is set by constructor argument order: transform-first runs
 * the transform on a context-bound sink before forwarding upstream, while upstream-first pipes
 * each item through the transform.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow private constructor(
    private val mode: Byte,
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?) : this(1, upstream, transform)

    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(0, upstream, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode.toInt() == 0) {
            val sink = ContextCollector(collector, coroutineContext)
            try {
                transform.invoke(sink)
            } finally {
                sink.release()
            }
            // Upstream items reach the collector unchanged, and only after the transform finishes
            // and its sink is released.
            upstream.collect(collector)
        } else {
            val holder = MutableHolder()
            upstream.collect(TransformingCollector(holder, collector, transform, 3))
        }
    }
}
