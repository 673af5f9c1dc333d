/*
 * Remote submissions first set up a file upload on the IO dispatcher and, on success, submit the
 * task as a local one with the upload's credentials; local submissions go straight to the
 * repository.
 */
package ai.moises.ui.common.submittask

import ai.moises.data.model.TaskSubmissionDetails

internal suspend fun SubmitTaskFragmentViewModel.submitTask(taskSubmissionDetails: TaskSubmissionDetails) {
    if (taskSubmissionDetails.remote)
        withContext(dispatchers.IO) {
            try {
                result = musicTasksRepository.setupFileUpload(taskSubmissionDetails)
            } catch (e: Exception) {
                // The failure is stored and reported to the listener on the main dispatcher, not
                // rethrown, so the block still returns result.
                throwable = TaskSubmissionException(e.message, e)

                // Here result still holds its earlier value, because setupFileUpload threw before
                // the assignment.
                val remoteTaskSubmission =
                    e.asRemoteTaskSubmissionException(
                        taskSubmissionDetails = taskSubmissionDetails,
                        uuid = result
                    )

                withContext(dispatchers.MAIN) {
                    taskSubmissionStateListener?.onRemoteFailure(remoteTaskSubmission)
                }
            }

            result
        }.also {
            if (it is ApiResult.Success)
                musicTasksRepository.submitMusicTask(
                    taskId = result.id,
                    details =
                        TaskSubmissionDetails(
                            file = taskSubmissionDetails.file,
                            taskType = taskSubmissionDetails.taskType,
                            remote = false
                        ),
                    awsCredentials = it.value.fields
                )
        }
    else
        musicTasksRepository.submitMusicTask(
            taskType = taskSubmissionDetails.taskType,
            file = taskSubmissionDetails.file
        )
}
