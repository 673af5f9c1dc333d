package status

/** The state of a load: not started, done, or failed with its exception. */
sealed class LoadState {
    data object Idle : LoadState()
    data object Success : LoadState()
    data class Error(val exception: Exception) : LoadState()
}
