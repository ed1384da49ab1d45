package unnamed

/** A suspend block called with one argument and the continuation, as compiled code does. */
interface OneArgSuspendBlock {
    fun g(p1: Any?, p2: Any?): Any?
}
