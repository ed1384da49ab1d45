package unnamed

/** The continuation a hand-written state machine (v32) completes into. */
typealias az = kotlin.coroutines.Continuation<Any?>
