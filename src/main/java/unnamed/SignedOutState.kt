package unnamed

/** No session is stored. */
object SignedOutState : ContinuationState()
