package unnamed

/** SupabaseAuthManager's name for the auth client. */
typealias AuthApi = AuthClient
