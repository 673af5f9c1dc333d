/*
 * Handles push callbacks for the app: incoming RemoteMessages go to the Customer.io SDK, and each
 * new device token is registered with Customer.io and saved to shared preferences under
 * "fcm_token".
 */
package ai.moises.service

import ai.moises.data.preferences.PreferencesManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO
import io.customer.sdk.PushMessageHandler
import services.BaseMessagingService

class MessagingService : BaseMessagingService() {
    /**
     * Passes the message to the Customer.io SDK.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Unlike in onNewToken, a missing Customer.io instance here throws and is not caught, so
        // the message is not handled and the exception propagates.
        val customerIO = CustomerIO.instance
            ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance")
        PushMessageHandler(message).handle(customerIO.context, true)
    }

    /**
     * Notifies Customer.io about the device token and stores it.
     */
    override fun onNewToken(token: String) {
        val customerIO = try {
            CustomerIO.instance
                ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance")
        } catch (e: Exception) {
            // An uninitialized SDK is only logged, so the token is still stored below.
            FirebaseCrashlytics.getInstance().log("Customer.io instance not initialized: ${e.message}")
            null
        }
        customerIO?.registerDeviceToken(token)

        val sharedPreferences = PreferencesManager(applicationContext)
        // commit writes synchronously, so the token is on disk before the callback returns.
        sharedPreferences.sharedPreferences.edit()
            .putString("fcm_token", token)
            .commit()
    }
}
