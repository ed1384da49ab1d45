package unnamed

/** Signed in as the user with this id. */
data class ContinuationInterceptorMarker(@JvmField val userId: String) : ContinuationState()
