package notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.notification.ServiceNotification

/** A notification of work in progress, with a Cancel action that runs [cancelIntent]. */
class ProgressNotification(private val context: Context, title: String, cancelIntent: PendingIntent) {
    init {
        ServiceNotification.createChannel(context)
    }

    val notificationBuilder: NotificationCompat.Builder =
        ServiceNotification(context, title, "", cancelIntent).notificationBuilder().setOnlyAlertOnce(true)

    private var cancelled = false

    @Synchronized
    fun updateProgress(progress: Int) {
        if (cancelled) return
        notificationBuilder.setProgress(100, progress, false)
        runCatching { NotificationManagerCompat.from(context).notify(hashCode(), notificationBuilder.build()) }
    }

    /** Takes the notification away, for good: later progress is not shown. */
    @Synchronized
    fun cancel() {
        cancelled = true
        NotificationManagerCompat.from(context).cancel(hashCode())
    }
}
