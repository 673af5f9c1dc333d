/*
 * Feeds each work count emission into the submission state, passing null when the emission or its
 * idleIfFailed value is null.
 */
package ai.moises.ui.common.submittask

internal suspend fun SubmitTaskFragmentViewModel.setupTaskSubmissionStateListener() {
    worksCount.data()
        .collect {
            it?.idleIfFailed
                ?.also { state ->
                    val test = state.count
                    updateSubmissionStateWithWorkManagerCount(test)

                    // Reconnection is signalled only when both flags are set.
                    if (state.shouldAttemptReconnection && state.hasPendingRequests)
                        taskSubmissionStateListener?.onNetworkReconnect()
                } ?: updateSubmissionStateWithWorkManagerCount(null)
        }
}
