package uistate

/** Where a change of separation stands. */
sealed class SeparationUiState {
    data object Idle : SeparationUiState()
    data object Loading : SeparationUiState()
    data object Success : SeparationUiState()
    data class Error(val exception: Exception) : SeparationUiState()
}
