/*
 * Drives MainActivity's error, banner, snackbar, email-check and web-view paths under Robolectric.
 * It reads what is shown by collecting the text of every TextView under the snack bar container.
 * start can report a network as available through the shadow ConnectivityManager's callbacks.
 * startSignedInAs keeps a stub backend up only until the user has loaded. tearDown destroys the
 * activity if it is still alive, signs out and dismisses banners, because BannerManager is a
 * shared object whose state would otherwise carry into the next test.
 */
package ai.moises.ui

import ai.moises.R
import ai.moises.stub.BackendServer
import ai.moises.ui.common.banner.BannerManager
import ai.moises.ui.verifyemail.VerifyEmailDialogFragment
import ai.moises.ui.webview.UrlHandlerRegistry
import ai.moises.ui.webview.UrlOrigin
import ai.moises.ui.webview.WebViewFragment
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.snackbar.Snackbar
import feedback.FeedbackDispatcher
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Throws until start has run.
     */
    private val activity get() = controller!!.get()

    private fun start(online: Boolean = true): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (online) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            // Calls every registered network callback with the active network. Without this the
            // activity stays offline, as with start(online = false).
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        }
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects text depth-first. A banner's title and description are expected as one text joined
     * by a newline.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun topTexts() = texts(activity.viewBinding.snackBarContainer)

    @After
    fun tearDown() {
        // The takeIf skips an activity the test has already destroyed itself, as the last test
        // does.
        controller?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
        BannerManager.dismiss()
    }

    @Test
    fun `an error shows its message online and the connection message offline`() {
        // Online, an IllegalStateException shows the default error message.
        start().handleError(IllegalStateException("boom")); idle()
        assertTrue(context.getString(R.string.error_default) in topTexts())
        // Called mid-test to reset the state before a second, offline activity starts.
        tearDown()
        // Offline, an IOException shows the connection-problem message.
        start(online = false).handleError(IOException("timeout")); idle()
        assertTrue(context.getString(R.string.error_connection_problem) in topTexts())
    }

    @Test
    fun `the wrong password error is a banner, other messages a snackbar whose wrapper goes with it`() {
        start().showErrorMessage(R.string.error_login_password)
        assertTrue("${context.getString(R.string.error)}\n${context.getString(R.string.error_login_password)}" in topTexts())

        // A plain FrameLayout added to the root to host the snackbar.
        val plain = FrameLayout(activity).also { (activity.viewBinding.root as ViewGroup).addView(it) }
        activity.showErrorMessage(message = "Saved", view = plain); idle()
        // The message's wrapper becomes the host's first child. Empty texts are filtered out so
        // that only the message text is compared.
        val wrapper = plain.getChildAt(0) as ViewGroup
        assertEquals(listOf("Saved"), texts(wrapper).filter { it.isNotEmpty() })
        // Dismissing through the callback removes the wrapper, which leaves the host empty.
        SnackbarContainerCallback(plain, wrapper).onDismissed(null, Snackbar.Callback.DISMISS_EVENT_TIMEOUT)
        assertEquals(0, plain.childCount)
    }

    private fun startSignedInAs(account: JSONObject) {
        val url = context.getString(R.string.graphql_server_url)
        val backend = BackendServer(java.net.URI(url).port).start()
        try {
            backend.signIn(account)
            FirebaseAuth.getInstance().signIn(FirebaseUser(account.getString("id")))
            start()
            repeat(100) { if (activity.viewModel.userLiveData.value == null) { Thread.sleep(20); idle() } }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun `the email check shows once for a user with an unverified email`() {
        startSignedInAs(JSONObject().put("id", "u1").put("email", "ana@example.com").put("emailVerified", false))
        activity.showVerifyEmailDialog(); idle()
        // Exactly one dialog is added.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is VerifyEmailDialogFragment })
    }

    @Test
    fun `the email check never shows for a user without an email`() {
        startSignedInAs(JSONObject().put("id", "u2").put("emailVerified", false))
        activity.showVerifyEmailDialog(); idle()
        // Without an email no dialog is added, even though emailVerified is false.
        assertFalse(activity.supportFragmentManager.fragments.any { it is VerifyEmailDialogFragment })
    }

    @Test
    fun `a url handed on opens in the web view`() {
        start()
        // A URL opened from the app origin becomes a WebViewFragment holding that URL.
        UrlHandlerRegistry.open("https://example.com/help", UrlOrigin.App); idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals("https://example.com/help", page.url)
    }

    @Test
    fun `low storage and notifications show as banners, and the banners and event handlers stop with the activity`() {
        // Registers 1000 total blocks with 10 free and 10 available for the files dir, so the
        // activity sees low storage when it starts.
        ShadowStatFs.registerStats(context.filesDir, 1000, 10, 10)
        start()
        assertTrue("${context.getString(R.string.device_storage_title)}\n${context.getString(R.string.device_storage_description)}" in topTexts())

        // Dismisses the storage banner, so the notification banner is the one that shows next.
        BannerManager.dismiss()
        // Posting a Notification with a title, a message and a style to the view model shows it as
        // a banner.
        activity.viewModel.notificationEvent.value = MainActivityViewModel.Notification("Done", "Your song is ready", R.style.ErrorBannerStyle); idle()
        assertTrue("Done\nYour song is ready" in topTexts())
        val destroyed = activity
        controller!!.pause().stop().destroy()
        // Destroying the activity leaves no registered banner callbacks.
        assertTrue(BannerManager.callbacks.isEmpty())
        BannerManager.dismiss()
        // Feedback sent after destruction must not show in the destroyed activity's container.
        FeedbackDispatcher.show(R.string.error_default); idle()
        assertFalse(context.getString(R.string.error_default) in texts(destroyed.viewBinding.snackBarContainer))
    }
}
