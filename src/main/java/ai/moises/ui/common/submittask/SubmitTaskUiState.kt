/*
 * Models the states a task submission screen renders; only Failure and Success carry data, and a
 * Failure built without a type defaults to Unknown.
 */
package ai.moises.ui.common.submittask

sealed interface SubmitTaskUiState {
    object Idle : SubmitTaskUiState
    data class Failure(val type: FailureType = FailureType.Unknown) : SubmitTaskUiState
    object Loading : SubmitTaskUiState
    object Retry : SubmitTaskUiState
    data class Success(val result: TaskSubmissionResult) : SubmitTaskUiState

    enum class FailureType {
        Connection,
        Authorization,
        OutOfCredits,
        Unknown
    }
}
