package ai.moises.service

import jq.w_2
import os.b_2
import preferences.AppPreferences
import services.BaseMessagingService
import vs.e_2

class MessagingService : BaseMessagingService() {
    /**
     * Passes the message to the Customer.io SDK.
     */
    override fun onMessageReceived(message: w_2) {
        // A missing instance throws here and is not caught, unlike onNewToken.
        val customerIO = vs.a_2.c
            ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance")
        b_2(message).c(customerIO.a.d, true)
    }

    /**
     * Notifies Customer.io about the device token and stores it.
     */
    override fun onNewToken(token: String) {
        // A missing instance is only logged, so the token below is still stored.
        val customerIO = try {
            vs.a_2.c
                ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance")
        } catch (e: Exception) {
            e_2.b.a().a.a().a("Customer.io instance not initialized: ${e.message}")
            null
        }
        customerIO?.b(token)

        val sharedPreferences = AppPreferences(applicationContext)
        // commit writes synchronously, so the token is persisted before this returns.
        sharedPreferences.sharedPreferences.edit()
            .putString("fcm_token", token)
            .commit()
    }
}
