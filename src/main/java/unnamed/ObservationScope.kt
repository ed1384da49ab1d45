package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Reads a producer's value and attaches the signal channel to the current read tracker. */
class ObservationScope(val capacity: Int, val readOnly: Boolean) {
    var handle: Any? = null

    fun read(ticker: SendChannel<Unit>, producer: ValueProducer): Any? {
        (handle as ReadTracker?)?.attach(ticker)
        return producer.produce()
    }
}
