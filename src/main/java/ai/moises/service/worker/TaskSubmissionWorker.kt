/*
 * Runs a task submission as a WorkManager coroutine job: it reads TaskSubmissionDetails from the
 * input data, submits them, then links the new task to its playlist and saves it. While
 * submitting, a child coroutine collects the submitter's state flow through
 * SubmissionStateCollector; updateSubmissionState publishes a state as progress data and, for
 * progress states, also updates a notification that carries a cancel action. An exception becomes
 * a Failure state that is both published and returned as the result's output data.
 */
package ai.moises.service.worker

import ai.moises.R
import ai.moises.data.model.TaskSubmissionDetails
import android.content.Context
import android.os.Parcelable
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import collectors.SubmissionStateCollector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.ProgressNotification
import playlist.PlaylistRepository
import submission.TaskSubmitter
import tasks.SubmissionState
import tasks.TaskRepository
import workdata.WorkDataUtils

class TaskSubmissionWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    val taskSubmitter: TaskSubmitter,
    val playlistRepository: PlaylistRepository,
    val taskRepository: TaskRepository
) : CoroutineWorker(appContext, workerParameters) {

    private val cancelIntent by lazy {
        // This pending intent cancels this worker's own work request by its id, so the
        // notification can stop it.
        WorkManager.getInstance(appContext).createCancelPendingIntent(id)
    }

    private val notificationHelper by lazy {
        ProgressNotification(
            appContext,
            appContext.getString(R.string.task_type_uploading_file),
            cancelIntent,
        )
    }

    fun updateSubmissionState(state: SubmissionState) {
        if (state is SubmissionState.Progress) {
            notificationHelper.updateProgress(state.progress)
        }
        // Every state, not only progress, is published under SUBMISSION_STATE_DATA, so observers
        // also see failures.
        setProgressAsync(WorkDataUtils.toWorkData("SUBMISSION_STATE_DATA" to state))
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Launched as a child of withContext, so it must be cancelled before returning; if the
            // flow never completes, an uncancelled collector would keep withContext, and so
            // doWork, from finishing.
            val stateCollector = launch {
                taskSubmitter.submissionState.collect(SubmissionStateCollector(this@TaskSubmissionWorker))
            }

            try {
                val taskSubmissionDetails =
                    WorkDataUtils.toBundle(inputData)
                        .getParcelable<Parcelable>("ARG_TASK_SUBMISSION_DETAILS") as? TaskSubmissionDetails
                // Missing or wrongly typed details skip submission and still end in
                // Result.success.
                if (taskSubmissionDetails != null) {
                    submit(taskSubmissionDetails, taskSubmitter, playlistRepository, taskRepository)
                }
            } catch (e: Exception) {
                // The failure is published as progress and also returned as output data, so it
                // stays readable after the work ends.
                val failure = SubmissionState.Failure(e)
                updateSubmissionState(failure)
                stateCollector.cancel()
                // report the failure as a non-fatal exception
                FirebaseCrashlytics.getInstance().recordException(e)
                return@withContext Result.failure(
                    WorkDataUtils.toWorkData("SUBMISSION_STATE_DATA" to failure)
                )
            }
            stateCollector.cancel()
            Result.success()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Uses the helper's hash code as notification id and 0 as the foreground service type.
        return ForegroundInfo(
            notificationHelper.hashCode(),
            notificationHelper.notificationBuilder.build(),
            0
        )
    }

    companion object{
        var cachedInstance: ForegroundInfo? = null

        /**
         * Submits [taskSubmissionDetails] and saves its new task, as this worker does; TaskSubmissionService
         * submits through it too.
         */
        suspend fun submit(
            taskSubmissionDetails: TaskSubmissionDetails,
            taskSubmitter: TaskSubmitter,
            playlistRepository: PlaylistRepository,
            taskRepository: TaskRepository
        ) {
            // A null result means nothing is saved or added to a playlist.
            val newTask = taskSubmitter.submit(taskSubmissionDetails)
            val submissionId = taskSubmissionDetails.submissionId
            if (newTask != null) {
                val taskId = newTask.taskId
                // Both ids are needed to link the task to the playlist; without either, the task
                // is still saved.
                if (taskId != null && submissionId != null) {
                    // add the task to the playlist after its submission
                    try {
                        playlistRepository.addTask(submissionId, taskId)
                    } catch (e: Exception) {
                        // a failure here does not fail the submission
                    }
                }
                taskRepository.saveTask(newTask)
            }
        }
    }
}
