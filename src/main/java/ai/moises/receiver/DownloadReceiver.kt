package ai.moises.receiver

import ai.moises.App
import ai.moises.R
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notification.showDoneNotification

/**
 * The system's download-complete broadcast: each of the app's finished downloads goes to its
 * downloads (MoisesDownloadWatcher), once, told in a notification unless ARG_NOTIFICATION_ENABLED is
 * false. Without a download id (as from PendingDownloadWorker) every finished download is looked at.
 */
class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val notify = intent.getBooleanExtra("ARG_NOTIFICATION_ENABLED", true)
        val watcher = (context.applicationContext as App).moisesDownloadWatcher
        val query = DownloadManager.Query()
        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L).takeIf { it >= 0 }?.let { query.setFilterById(it) }
        context.getSystemService(DownloadManager::class.java).query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (status != DownloadManager.STATUS_SUCCESSFUL || !watcher.completed.add(id) || !notify) continue
                val title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                showDoneNotification(context, id.toInt(), title, context.getString(R.string.notification_download_complete))
            }
        }
    }
}
