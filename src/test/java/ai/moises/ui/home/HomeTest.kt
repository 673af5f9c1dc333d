/*
 * Checks the home screen against a stub backend that holds one account and two tasks. After launch
 * the songs tab must list both task names, and a tap on the playlists control must switch to an
 * empty playlists tab. Signing out of FirebaseAuth must then set the home view model's error to
 * session expired and show its message. The backend is stopped in finally, so it stops even when
 * an assertion fails.
 */
package ai.moises.ui.home

import ai.moises.R
import ai.moises.dev.Screen
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import ai.moises.ui.MainActivity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import home.PlaylistsFragment
import home.SongsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.ErrorState

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `home lists the account's songs, switches tabs, and a sign-out shows the session expired`() {
        val backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start()
        try {
            backend.signIn(Start.account("u1,Ana,ana@example.com"))
            backend.addTask("t1", "So What.mp3")
            backend.addTask("t2", "Blue in Green.mp3")
            FirebaseAuth.getInstance().signIn(FirebaseUser("u1", "ana@example.com"))
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Home is taken as the first child fragment of the first fragment in the activity's
            // manager.
            val home = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as HomeFragment
            // ViewModelProvider with the fragment as owner returns the view model stored for that
            // fragment, creating one only if none exists yet.
            val viewModel = home.homeViewModel()
            // Polls up to 200 rounds of 20 ms, about four seconds, without asserting; the checks
            // that follow fail if loading never finished.
            repeat(200) { if (viewModel.readyLive.value != true) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(false, viewModel.refreshingLive.value)
            assertTrue(tab(home) is SongsFragment)
            assertTrue(Screen.texts(tab(home).requireView()).containsAll(listOf("So What.mp3", "Blue in Green.mp3")))

            home.requireView().findViewById<android.view.View>(R.id.playlists).performClick()
            assertTrue(tab(home) is PlaylistsFragment)
            assertEquals(emptyList<String>(), Screen.texts(tab(home).requireView()))

            FirebaseAuth.getInstance().signOut()
            // The sign-out is handled through the main looper, which must run before the error is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ErrorState.SessionExpired, viewModel.errorLive.value)
            assertTrue(context.getString(R.string.error_session_expired) in Screen.texts(activity.viewBinding.snackBarContainer))
        } finally {
            backend.stop()
        }
    }

    /**
     * The visible tab is whatever fragment occupies the library_content container.
     */
    private fun tab(home: HomeFragment): Fragment = home.childFragmentManager.findFragmentById(R.id.library_content)!!

    private fun HomeFragment.homeViewModel(): HomeViewModel =
        androidx.lifecycle.ViewModelProvider(this)[HomeViewModel::class.java]
}
