/*
 * Checks how MessagingService handles push messages and new tokens. Messages are built from string
 * data. The test reads the posted notifications as "title: text" and reads the token kept under
 * "fcm_token" in the "app_preferences" shared preferences. The second test clears the messaging
 * SDK's static instance, which the first test reads through !!.
 */
package ai.moises.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val service = Robolectric.buildService(MessagingService::class.java).create().get()

    /**
     * Each pair becomes one string extra of the RemoteMessage's bundle.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" }

    private fun keptToken() = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("fcm_token", null)

    @Test
    fun `a push message reaches the messaging SDK, and a new token is handed to it and kept`() {
        service.onMessageReceived(message("title" to "Hello", "body" to "A new song is ready"))
        // The title and body data end up as the notification's title and text.
        assertEquals(listOf("Hello: A new song is ready"), notifications())

        service.onNewToken("tok-1")
        assertEquals("tok-1", keptToken())
        // The same token is also registered with the messaging SDK.
        assertEquals("tok-1", CustomerIO.instance!!.registeredDeviceToken)
    }

    @Test
    fun `without the SDK's instance a message fails, and a new token is still kept`() {
        CustomerIO.instance = null
        // With no SDK instance, receiving a message throws an IllegalStateException and posts
        // nothing, yet onNewToken below still stores the token.
        assertThrows(IllegalStateException::class.java) { service.onMessageReceived(message("title" to "Hello")) }
        assertTrue(notifications().isEmpty())

        service.onNewToken("tok-2")
        assertEquals("tok-2", keptToken())
    }
}
