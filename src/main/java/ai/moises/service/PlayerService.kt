/*
 * Owns a PlayerMediaSession for the service's whole life and, on request, a PlayerNotification
 * whose tap opens MainActivity. Intent actions drive it: START_FOREGROUND_ACTION builds the
 * notification, START_ACTION only sets the shared isForegroundStarted flag, and STOP_ACTION stops
 * the service. onDestroy detaches the notification from the media controller, releases the session
 * and clears the flag.
 */
package ai.moises.service

import ai.moises.ui.MainActivity
import android.app.PendingIntent
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import ai.moises.service.mediasession.PlayerMediaSession
import ai.moises.service.notification.PlayerNotification
import kotlinx.coroutines.cancel

/**
 * Player Service
 *
 * Keeps the player notification and media session alive while the player is in use.
 */
class PlayerService : BasePlayerService()  {
    private val binder by lazy { PlayerBinder() }

    lateinit var mediaSessionCompat: PlayerMediaSession
    var playerNotification: PlayerNotification? = null

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate so the lateinit field exists before onStartCommand or onDestroy reads
        // it.
        mediaSessionCompat = PlayerMediaSession(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    /**
     * Function triggered when the service starts
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action matches no branch and only reaches the superclass.
        when (intent?.action) {
            "START_FOREGROUND_ACTION" -> {
                playerNotification = PlayerNotification(this, mediaSessionCompat)
                val notifyPendingIntent =
                    PendingIntent.getActivity(
                        this,
                        this.hashCode(),
                        Intent(this, MainActivity::class.java), // this is the pending intent that's called
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From Android 12 a PendingIntent must state its mutability
                            // explicitly; FLAG_UPDATE_CURRENT replaces the extras of an existing
                            // matching intent.
                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                playerNotification?.pendingIntent = notifyPendingIntent
            }

            "START_ACTION" -> {
                isForegroundStarted = true
            }

            "STOP_ACTION" -> {
                // runCatching swallows any exception from stopping, so a failed stop does not
                // crash the start command.
                runCatching {
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        playerNotification?.run { // stops listening to the media controller and removes the notification
            if (isStarted) {
                isStarted = false
                mediaController.unregisterCallback(mediaControllerCallback)
                // unregisterReceiver throws IllegalArgumentException for a receiver that was never
                // registered, which is caught here.
                try {
                    notificationManager.cancel(null, PlayerNotification.ID)
                    context.unregisterReceiver(this)
                } catch (e: IllegalArgumentException) {
                    // the receiver was not registered
                }
            }
        }
        mediaSessionCompat.run {
            reference?.clear()
            scope.cancel()
            release()
        }
        // Reset here because the flag lives in the companion object and would otherwise outlast
        // this service instance.
        isForegroundStarted = false
        super.onDestroy()
    }

    companion object{
        var serviceConnection: ServiceConnection? = null
        var isForegroundStarted = false
    }
}
