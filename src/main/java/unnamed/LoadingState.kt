package unnamed

/** Sign-in is not configured in this build. */
object LoadingState : ContinuationState()
