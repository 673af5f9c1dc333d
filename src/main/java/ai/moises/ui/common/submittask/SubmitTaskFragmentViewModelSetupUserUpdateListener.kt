/*
 * Turns each non-null error from the user updater into a Failure state: unauthorized errors get
 * Authorization, all others Unknown.
 */
package ai.moises.ui.common.submittask

internal suspend fun SubmitTaskFragmentViewModel.setupUserUpdateListener() {
    appUserUpdater.pull().run {
        collect { error ->
            if (error != null) {
                _liveData.value =
                    if (isUnauthorized(error))
                        SubmitTaskUiState.Failure(SubmitTaskUiState.FailureType.Authorization)
                    else SubmitTaskUiState.Failure()
            }
        }
    }
}
