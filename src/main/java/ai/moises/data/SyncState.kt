package ai.moises.data

/** Where a sync of the user's data with the backend stands. */
sealed class SyncState

data object InProgress : SyncState()

data object Success : SyncState()

data class Failure(val exception: Exception) : SyncState()

/** A sync that failed. */
data class ErrorState(val exception: Exception)
