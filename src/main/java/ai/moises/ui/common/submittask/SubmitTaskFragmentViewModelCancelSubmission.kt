/*
 * Deletes the current submission through the repository only if it is remote and a file is set.
 */
package ai.moises.ui.common.submittask

internal suspend fun SubmitTaskFragmentViewModel.cancelSubmission() {
    _submissionState.value.taskSubmissionDetails?.apply {
        if (remote && _submissionState.value.file != null) {
            musicTasksRepository.deleteTaskSubmission(id)
        }
    }
}
