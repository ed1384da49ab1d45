package unnamed

/** Produces the current value to observe. */
fun interface ValueProducer {
    fun produce(): Any?
}
