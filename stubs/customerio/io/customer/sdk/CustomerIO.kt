/*
 * Stand-in for the Customer.io Android SDK (messaging and push), which is not served here. It has
 * only what the app calls: the instance that the app builds as it starts, a device token handed to
 * it (kept), and a push message handed to it, which it shows as a notification, as the SDK does with
 * the pushes it sends.
 */
package io.customer.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

class CustomerIO private constructor(val context: Context) {
    /** The device token that push messages are sent to, once handed over. */
    var registeredDeviceToken: String? = null
        private set

    fun registerDeviceToken(token: String) {
        registeredDeviceToken = token
    }

    /** Builds the instance, once, as the app starts. */
    class Builder(private val context: Context) {
        fun build(): CustomerIO = CustomerIO(context.applicationContext).also { instance = it }
    }

    companion object {
        /** The built instance; none before Builder.build() (a test or the launcher may clear it). */
        @JvmStatic
        var instance: CustomerIO? = null
            internal set
    }
}

/** Handles a push message: its title and body (notification or data) shown as a notification when [showNotification]. */
class PushMessageHandler(private val message: RemoteMessage) {
    fun handle(context: Context, showNotification: Boolean) {
        if (!showNotification) return
        val title = message.notification?.title ?: message.data["title"] ?: return
        val body = message.notification?.body ?: message.data["body"]
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        manager.notify((message.messageId ?: title).hashCode(), notification)
    }

    private companion object {
        const val CHANNEL = "customerio_push"
    }
}
