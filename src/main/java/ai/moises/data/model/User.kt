package ai.moises.data.model

/** The signed-in user's account, as the backend gives it. */
data class User(
    val id: String,
    val name: String?,
    val email: String?,
    val emailVerified: Boolean = false,
    val profilePictureUrl: String? = null,
    val isSubscriptionActive: Boolean = false,
    val availableCredits: Int? = null,
)
