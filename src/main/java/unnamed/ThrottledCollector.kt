/*
 * Forwards each collected value to the upstream, wrapped in a ThrottledEmit tagged with this
 * collector's slot.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ThrottledCollector(
    private val source: Upstream,
    private val slot: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val downstream = ThrottledEmit(slot, value)
        source.send(downstream)
        // Lets other coroutines run between emissions
        yield()
    }
}
