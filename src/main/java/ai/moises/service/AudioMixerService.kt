/*
 * Foreground service that runs the mixing job in its lifecycle scope while showing a progress
 * notification with a cancel action. Each start command first checks the intent action:
 * "action_cancel" cancels the current task, and "action_stop_foreground" tears the service down.
 * Any other start reads the output file and mix name from the bundle, refreshes the notification
 * text, goes foreground and launches the mix. The companion flag running is true from onCreate
 * until onDestroy or removeForeground, and task is held weakly so either path can cancel it.
 */
package ai.moises.service

import ai.moises.R
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.core.common.CancellableTask
import app.core.notification.ServiceNotification
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AudioMixerService : LifecycleService() {
    /**
     * Weak, so once nothing else holds the task, the cancel calls here do nothing.
     */
    var task: WeakReference<CancellableTask>? = null
    /**
     * Starts empty and is overwritten only when a start intent carries a bundle; a later start
     * without one keeps this instance's values.
     */
    var outputFile: String? = ""
    var mixName: String? = ""
    /**
     * Sends "action_cancel" back to onStartCommand; FLAG_CANCEL_CURRENT replaces any earlier
     * pending intent for request code 0.
     */
    private val cancelIntent: PendingIntent by lazy {
        val intent = Intent(this, AudioMixerService::class.java)
        intent.action = "action_cancel"
        PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    private val notification: ServiceNotification by lazy {
        ServiceNotification(
            this,
            baseContext.getString(R.string.notification_doing_process),
            "",
            cancelIntent
        )
    }

    fun cancelTask() {
        task?.get()?.cancel()
        // Clearing after cancel makes a repeated call a no-op.
        task?.clear()
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and readable without a
         * reference to the service.
         */
        var running = false
        fun launchMixing(service: AudioMixerService, retry: Boolean) {
            // Runs in the service's lifecycle scope, so the mix is cancelled when that scope is
            // cancelled in removeForeground or on destroy.
            service.lifecycleScope.launch {
                mixAudio(service, retry)
            }
        }
    }

    override fun onCreate() {
        running = true
        super.onCreate()
    }

    override fun onDestroy() {
        running = false
        cancelTask()
        super.onDestroy()
    }

    fun removeForeground() {
        running = false
        lifecycleScope.coroutineContext.cancel()
        stopForeground(true)
        stopSelf()
        (applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
            notification.hashCode()
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "action_cancel" -> {
                // Only cancels the task; the service stays in the foreground until a stop action
                // or destroy.
                task?.get()?.cancel()
                return START_NOT_STICKY
            }

            "action_stop_foreground" -> {
                cancelTask()
                removeForeground()
                return START_NOT_STICKY
            }
        }
        val bundle = intent?.getBundleExtra("param_bundle")
        if (bundle != null) {
            outputFile = bundle.getString("param_output_file")
            mixName = bundle.getString("param_mix_name")
        }
        notification.run {
            val msgText = "${baseContext.getString(R.string.notification_doing_process)} \"$mixName\""
            val builder = notificationBuilder()
            val bigStyle = NotificationCompat.BigTextStyle()
            bigStyle.bigText(msgText)
            builder.setStyle(bigStyle)
            show()
        }
        startForeground(notification.hashCode(), notification.notificationBuilder().build())
        // retry is true when the intent has no bundle, as on a sticky restart that delivers a null
        // intent.
        launchMixing(this, retry = bundle == null)
        // START_STICKY lets the system recreate the service, and that restart takes the retry path
        // above.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        // Dispatches ON_START to the service lifecycle
        super.onBind(intent)
        return LocalBinder()
    }

    inner class LocalBinder : Binder()
}
