/*
 * Foreground service that uploads a task submission on its lifecycle scope under a notification
 * with a cancel action. A start command with "action_cancel" cancels the current submission, while
 * "action_stop_foreground" clears it, cancels the scope and removes the notification. Any other
 * start reads submission details from the bundle, launches submit when they are present, then
 * shows the notification and goes foreground. submit wraps its own coroutine job in a
 * SubmissionTask stored weakly as task, which is how the cancel action reaches the running upload.
 */
package ai.moises.service

import ai.moises.App
import ai.moises.R
import ai.moises.data.model.TaskSubmissionDetails
import ai.moises.service.worker.TaskSubmissionWorker
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.core.data.submission.tasks.SubmissionTask
import app.core.notification.ServiceNotification
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class TaskSubmissionService : LifecycleService() {
    /**
     * Weakly held; submit keeps the strong reference for as long as its coroutine runs.
     */
    var task: WeakReference<SubmissionTask>? = null
    private val cancelIntent: PendingIntent by lazy {
        val intent = Intent(this, TaskSubmissionService::class.java)
        intent.action = "action_cancel"
        PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    private val notification: ServiceNotification by lazy {
        ServiceNotification(
            this,
            baseContext.getString(R.string.task_type_uploading_file),
            "",
            cancelIntent
        )
    }

    /**
     * Marks the notification as not showing and cancels it under hashCode(), the same id passed to
     * startForeground.
     */
    private fun cancelNotification() {
        notification.run {
            isShowing = false
            notificationManager.cancel(
                hashCode()
            )
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any submit coroutine still running.
        lifecycleScope.coroutineContext.cancel()
        cancelNotification()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The actions are handled before super.onStartCommand, so that call is skipped for both of
        // them.
        when (intent?.action) {
            "action_cancel" -> {
                task?.get()?.cancel()
                return START_NOT_STICKY
            }

            "action_stop_foreground" -> {
                task?.clear()
                // Cancels every coroutine in the scope, including a running submit, before the
                // service leaves the foreground and stops.
                lifecycleScope.coroutineContext.cancel()
                stopForeground(true)
                stopSelf()
                cancelNotification()
                return START_NOT_STICKY
            }
        }
        super.onStartCommand(intent, flags, startId)
        val bundle = intent?.getBundleExtra("param_bundle")
        if (bundle != null) {
            val taskSubmission: TaskSubmissionDetails? = bundle.getParcelable("arg_task_submission_details")
            // When the bundle has no details, nothing is submitted, but the service still shows
            // its notification and goes foreground.
            if (taskSubmission != null) submit(taskSubmission)
        }
        notification.run {
            show()
        }
        startForeground(notification.hashCode(), notification.notificationBuilder().build())
        // A sticky restart brings a null intent, which skips submit and only shows the
        // notification.
        return START_STICKY
    }

    /**
     * Submits [details] as TaskSubmissionWorker does, on the service's scope, kept as [task] while it
     * runs; a refused submission is reported as the worker reports it, as a non-fatal exception.
     */
    private fun submit(details: TaskSubmissionDetails) = lifecycleScope.launch {
        val app = application as App
        // This coroutine's own job, so cancelling the SubmissionTask ends exactly this launch.
        val job = coroutineContext.job
        // held here while it runs (the service holds it weakly)
        val submission = SubmissionTask { job.cancel() }
        task = WeakReference(submission)
        try {
            TaskSubmissionWorker.submit(details, app.taskSubmitter, app.playlistRepository, app.taskRepository)
        } catch (e: Exception) {
            // A CancellationException from the cancel action is expected and is not recorded.
            if (e !is CancellationException) FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // A later submit may already have replaced task, so only this submission's own
            // reference is cleared.
            if (task?.get() === submission) task?.clear()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // Dispatches ON_START to the service lifecycle
        super.onBind(intent)
        return LocalBinder()
    }

    inner class LocalBinder : Binder()

    companion object {
        const val notificationId = 0
    }
}
