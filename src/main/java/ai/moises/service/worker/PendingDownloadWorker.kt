/*
 * Runs as a WorkManager job that builds a download-complete intent with notifications turned off
 * and hands it straight to a new DownloadReceiver, so the receiver's handling runs without a
 * system broadcast.
 */
package ai.moises.service.worker

import ai.moises.receiver.DownloadReceiver
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class PendingDownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result =
        try {
            val downloadReceiver = DownloadReceiver()
            Intent().apply {
                action = DownloadManager.ACTION_DOWNLOAD_COMPLETE
                putExtra("ARG_NOTIFICATION_ENABLED", false)
            }.let { intent ->
                downloadReceiver.onReceive(applicationContext, intent)
            }
            Result.success()
        } catch (exception: Exception) {
            // Any exception thrown by the receiver ends the job as failed, and WorkManager does
            // not retry a failed result.
            Result.failure()
        }
}
