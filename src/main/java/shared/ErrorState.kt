package shared

/** An error that a screen shows. */
sealed class ErrorState {
    /** The user was signed out. */
    data object SessionExpired : ErrorState()
}
