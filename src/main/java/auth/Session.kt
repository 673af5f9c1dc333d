package auth

/** The user's sign-in session. */
sealed class Session {
    data class LoggedIn(val userId: String) : Session()
    data object LoggedOut : Session()
    /** Signed out of a Google sign-in. */
    data object GoogleLoggedOut : Session()
}
