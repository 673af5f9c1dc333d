/*
 * Collects the view model's UI state only while the fragment is at least STARTED, restarting
 * collection each time it returns there, and routes each state to a fragment callback.
 */
package ai.moises.ui.common.submittask

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SubmitTaskFragment.setupSubmissionState() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.run {
            liveData.collect {
                when (it) {
                    is SubmitTaskUiState.Failure ->
                        onTaskSubmissionError(it.type)

                    // Loading, Retry and Idle all go to the same finished handler.
                    SubmitTaskUiState.Loading,
                    SubmitTaskUiState.Retry,
                    SubmitTaskUiState.Idle ->
                        onTaskSubmissionFinished()

                    is SubmitTaskUiState.Success ->
                        onTaskSubmitted(it.result)
                }
            }
        }
    }
}
