/*
 * Runs an audio export as a WorkManager job: it reads an export submission from the input data,
 * asks the audio mixer to mix the submission's tracks and waits for the mix result, then runs a
 * save or share action on the produced URIs. While this runs, a child coroutine forwards mixer
 * progress to both the progress notification and the worker's progress data. When the export ends,
 * the progress notification is replaced by a result notification. Failures are also recorded to
 * Crashlytics and shown as a message naming the export. Analytics are sent only when the run did
 * not fail and a submission was present.
 */
package ai.moises.service.worker

import ai.moises.R
import ai.moises.data.model.MetronomeTrack
import ai.moises.data.model.TrackType
import ai.moises.engine.exportengine.exportaction.ExportActionType
import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.ExportEvent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import audiomixer.AudioMixer
import audiomixer.MixResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import export.ExportState
import export.ExportSubmission
import exportaction.ExportActionState
import exportaction.ExportSourceType
import exportaction.MetronomeTrackExport
import exportaction.SaveExportAction
import exportaction.ShareExportAction
import exportaction.SingleTrackExport
import exportaction.TrackExport
import flow.collectFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import message.MessageNotifier
import notification.ProgressNotification
import notification.showExportResultNotification
import workdata.WorkDataUtils

class ExportMixWorker(
    appContext: Context,
    params: WorkerParameters,
    private val audioMixer: AudioMixer,
) : CoroutineWorker(appContext, params) {

    // region Private properties

    private val pendingIntent by lazy {
        // The cancel intent is built from this worker's id, so tapping cancel in the notification
        // stops this job.
        WorkManager.getInstance(appContext).createCancelPendingIntent(id)
    }

    private val notification by lazy {
        val title = appContext.getString(R.string.notification_doing_process)
        ProgressNotification(appContext, title, pendingIntent)
    }

    /**
     * Set in doWork before mixing and read later by onFailure and showResultNotification. It stays
     * empty when no submission was given.
     */
    private var exportTitle: String = ""

    // endregion

    // region Foreground info

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            notification.hashCode(),
            notification.notificationBuilder.build(),
            0
        )
    }

    // endregion

    // region Public methods

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // Forwards the audio mixer progress while the export runs.
            val mixStateJob = launch { observeMixerState() }
            // The input data is turned into a bundle so that the submission can be read back as a
            // Parcelable.
            val escapedArguments = WorkDataUtils.toBundle(inputData)
            val submission = escapedArguments.getParcelable<ExportSubmission>("ARG_EXPORT_SUBMISSION")
            // Exceptions thrown from mixTracks or handleMixResult, such as a mix or action
            // failure, end up here and lead to onFailure and Result.failure().
            val result = runCatching {
                exportTitle = submission?.title.orEmpty()
                // With no submission, nothing is mixed and the worker still returns success,
                // without analytics.
                submission?.let {
                    val mixResult = mixTracks(it)
                    handleMixResult(it, mixResult)
                }
            }
            // This is read before the cancel below, which would otherwise always make it true. It
            // reports whether the progress job had already been cancelled.
            val isCancelled = mixStateJob.isCancelled
            mixStateJob.cancel(null)
            if (result.isFailure) {
                onFailure(result.exceptionOrNull())
                return@withContext Result.failure()
            }
            if (isCancelled.not() && submission != null) {
                var usage: TrackExport? = null
                // Usage is only filled for separated or edited sources whose first mix config
                // holds exactly one track; otherwise it is sent as null.
                if (submission.sourceType == ExportSourceType.Separated ||
                    submission.sourceType == ExportSourceType.Edited
                ) {
                    val track = submission.mixConfigs.first().tracks.first().track
                    if (submission.mixConfigs.first().tracks.size == 1) {
                        // For example, a single metronome track is reported as a
                        // MetronomeTrackExport, and a single vocals track as a SingleTrackExport.
                        usage = when (track.type) {
                            TrackType.METRONOME ->
                                MetronomeTrackExport((track as MetronomeTrack).metronome)
                            else -> SingleTrackExport(track)
                        }
                    }
                }
                AnalyticsManager.track(
                    ExportEvent.ExportFinished(
                        submission.taskId,
                        submission.format,
                        usage,
                        submission.sourceType
                    )
                )
            }
            Result.success()
        }

    // endregion

    private suspend fun startExportAction(
        executionType: ExportActionType,
        vararg urisAsString: String,
    ): ExportActionState {
        val action = when (executionType) {
            ExportActionType.Save -> SaveExportAction(applicationContext)
            ExportActionType.Share -> ShareExportAction()
        }
        var state: ExportActionState = ExportActionState.Idle
        withContext(Dispatchers.IO) {
            // The action runs in a child coroutine while its state flow is collected. withContext
            // then also waits for this child to finish before returning.
            launch { action.execute(*urisAsString) }
            // Waits for the export action to leave its idle and running states.
            collectFirst(
                { it != ExportActionState.Idle && it != ExportActionState.Running },
                { state = it },
                action.state
            )
        }
        return state
    }

    private suspend fun observeMixerState() {
        // This never completes by itself; it ends only when doWork cancels mixStateJob.
        audioMixer.mixProgress
            .collect { state ->
                updateExportState(state)
            }
    }

    private suspend fun mixTracks(
        exportSubmission: ExportSubmission,
    ): MixResult {
        var state: MixResult = MixResult.Idle
        // The mix is started before its result flow is collected, and collectFirst keeps the first
        // Success or Failure.
        audioMixer.mix(exportSubmission.mixConfigs)
        // Waits for mixer process to finish.
        collectFirst(
            { it is MixResult.Success || it is MixResult.Failure },
            { state = it },
            audioMixer.mixResult
        )
        return state
    }

    private suspend fun handleMixResult(
        submission: ExportSubmission,
        mixResult: MixResult,
    ) {
        // A thrown Failure is caught by runCatching in doWork. A non-terminal result does nothing,
        // so no result notification or success state is sent.
        when (mixResult) {
            is MixResult.Failure -> throw Exception(mixResult.message)
            is MixResult.Success -> {
                val executionType = submission.actionType
                // The list is copied to an array so that it can be spread into the vararg
                // parameter.
                val urisAsString = mixResult.uris.toTypedArray()
                val executionAction = startExportAction(executionType, *urisAsString)
                val urisAsStringList = mixResult.uris
                // Only Success calls onSuccess. Any other non-failure state leaves the export
                // without a result notification.
                when (executionAction) {
                    is ExportActionState.Failure -> throw executionAction.error
                    is ExportActionState.Success -> onSuccess(urisAsStringList)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private suspend fun onSuccess(exportedUris: List<String>) {
        showResultNotification(exportedUris, true)
        updateExportState(ExportState.Success(exportedUris))
    }

    private suspend fun onFailure(t: Throwable?) {
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        showResultNotification(null, false)
        updateExportState(ExportState.Failure(t))
        val failureText = applicationContext.getString(R.string.notification_process_failed)
        // If the failure text were "Export failed" and the title "Song", the message would read:
        // Export failed "Song".
        val message = "$failureText \"$exportTitle\""
        MessageNotifier.show(message)
    }

    private fun updateExportState(state: ExportState) {
        // Only Progress states move the notification bar, but every state, including Success and
        // Failure, is published as progress data under the same key.
        if (state is ExportState.Progress) notification.updateProgress(state.progress)
        val data = Pair<String, Any?>("EXPORT_STATE_DATA", state)
        setProgressAsync(WorkDataUtils.toWorkData(data))
    }

    private suspend fun showResultNotification(exportedUris: List<String>?, isSuccess: Boolean) {
        val context = applicationContext
        val title = exportTitle
        // The context and title are read before the switch, and both notification calls run on the
        // main dispatcher.
        withContext(Dispatchers.Main) {
            // the result takes the place of the progress
            notification.cancel()
            showExportResultNotification(context, exportedUris, isSuccess, title)
        }
    }

}
