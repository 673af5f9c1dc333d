/*
 * Builds and posts the player's ongoing notification, tied to a media session's controller, and
 * listens for a stop broadcast that cancels it. Construction registers the controller callback and
 * the non-exported receiver, then marks it started. Setting pendingIntent rebuilds and shows the
 * notification. When the context is a Service, the service is put in the foreground with it.
 * Otherwise it is posted through NotificationManagerCompat, and any failure there is swallowed.
 */
package ai.moises.service.notification

import ai.moises.R
import ai.moises.service.mediasession.PlayerMediaSession
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaController
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The player's notification: it follows the media session through its controller, and tapping it
 * opens [pendingIntent].
 */
class PlayerNotification(val context: Context, mediaSession: PlayerMediaSession) : BroadcastReceiver() {
    val notificationManager = NotificationManagerCompat.from(context)
    val mediaController = MediaController(context, mediaSession.session.sessionToken)
    val mediaControllerCallback = object : MediaController.Callback() {}
    var isStarted = false
    /**
     * Each assignment, null included, shows the notification again so its tap target stays
     * current.
     */
    var pendingIntent: PendingIntent? = null
        set(value) {
            field = value
            show()
        }

    init {
        mediaController.registerCallback(mediaControllerCallback)
        ContextCompat.registerReceiver(context, this, IntentFilter(ACTION_STOP), ContextCompat.RECEIVER_NOT_EXPORTED)
        isStarted = true
    }

    /**
     * Built afresh on each read, so it reflects the current pendingIntent.
     */
    val notification
        get() = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()

    private fun show() {
        // Channels exist only from Android O; the same CHANNEL_ID is created again on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // a service shows it as its foreground notification
        if (context is Service) context.startForeground(ID, notification) else runCatching { notificationManager.notify(ID, notification) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only the stop action cancels, and it cancels the same ID that show posts under.
        if (intent.action == ACTION_STOP) notificationManager.cancel(ID)
    }

    companion object {
        const val ID = 1123123
        const val CHANNEL_ID = "player"
        const val ACTION_STOP = "ai.moises.player.STOP"
    }
}
