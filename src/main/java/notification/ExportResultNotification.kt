package notification

import ai.moises.R
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.notification.ServiceNotification

/** Tells how the export [title] ended: done, with its files ([exportedUris]), or failed. */
fun showExportResultNotification(context: Context, exportedUris: List<String>?, isSuccess: Boolean, title: String) {
    val text = if (isSuccess) context.getString(R.string.notification_process_done, exportedUris.orEmpty().size)
    else context.getString(R.string.notification_process_failed)
    showDoneNotification(context, title.hashCode(), title, text)
}

/** A notification ([id]) that a piece of work, [title], has ended, on the channel of the app's tasks. */
fun showDoneNotification(context: Context, id: Int, title: CharSequence?, text: String) {
    ServiceNotification.createChannel(context)
    val notification = NotificationCompat.Builder(context, context.getString(R.string.task_notification_channel_id))
        .setSmallIcon(android.R.drawable.stat_sys_download_done)
        .setContentTitle(title)
        .setContentText(text)
        .build()
    runCatching { NotificationManagerCompat.from(context).notify(id, notification) }
}
