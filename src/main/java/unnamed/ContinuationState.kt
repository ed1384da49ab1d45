package unnamed

/** Sign-in state published by SupabaseAuthManager.authFlow. */
abstract class ContinuationState

typealias AuthState = ContinuationState
