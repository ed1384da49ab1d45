package unnamed

/** The user fields read from an auth reply. */
data class ProfileData(
    val id: String,
    val email: String?,
    val name: String?,
    val avatarUrl: String?,
)
