package app.core.notification

import ai.moises.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** A service's ongoing notification ([title], [text]) with a Cancel action that runs [cancelIntent]. */
class ServiceNotification(
    private val context: Context,
    private val title: String,
    private val text: String,
    private val cancelIntent: PendingIntent,
) {
    val notificationManager = NotificationManagerCompat.from(context)
    var isShowing = false

    /** One builder, so what a caller sets on it (a style) is in every later build. */
    fun notificationBuilder(): NotificationCompat.Builder = builder

    private val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, context.getString(R.string.task_notification_channel_id))
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(android.R.string.cancel), cancelIntent)
    }

    fun show() {
        createChannel(context)
        runCatching { notificationManager.notify(hashCode(), notificationBuilder().build()) }
        isShowing = true
    }

    companion object {
        /** The channel of the app's task notifications. */
        fun createChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(context.getString(R.string.task_notification_channel_id), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW),
                )
            }
        }
    }
}
