package unnamed

/** Tokens of one signed-in user; expiresAtEpochSeconds is when accessToken stops working. */
data class UserSession(
    val accessToken: String,
    val refreshToken: String,
    val expiresAtEpochSeconds: Long,
    val profile: ProfileData,
) {
    val userId: String get() = profile.id
    val expiresAt: Long get() = expiresAtEpochSeconds
}
