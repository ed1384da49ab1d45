package unnamed

/** A sign-in or sign-out call is running. */
object BusyState : ContinuationState()
