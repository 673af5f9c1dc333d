/*
 * Drives MainActivity under Robolectric against a local GraphQL server and in-memory Firebase
 * sign-in, and checks the separation-choice screens from tap to result. setUp starts the server,
 * gives it account u1 with task t1, and signs u1 into Firebase before any activity exists. Each
 * test calls start, which rebuilds the activity, so each later check runs in a fresh activity.
 * host, tap and waitFor run the paused main looper so that transactions, clicks and background
 * work settle before asserts. tearDown stops the activity, signs out and always stops the server.
 */
package ai.moises.ui.separation

import ai.moises.R
import ai.moises.analytics.MixerEvent
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.task.PlayableTask
import ai.moises.data.task.model.TaskSeparationType
import ai.moises.dev.Screen
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import ai.moises.ui.MainActivity
import ai.moises.ui.changeseparationoption.ChangeSeparationOptionFragment
import ai.moises.ui.defaultseparationoption.DefaultSeparationOptionFragment
import ai.moises.ui.premiumgate.PremiumGateFragment
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SeparationOptionsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    /**
     * Null until start builds an activity; start and tearDown both skip teardown while it is null.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Throws if read before start has built an activity.
     */
    private val activity get() = controller!!.get()

    @Before
    fun setUp() {
        // Listens on the port that the app's graphql_server_url points at, so the app's requests
        // reach this server; start() returns the server itself.
        backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start()
        // Makes this account the one that every later answer is for; addTask throws unless an
        // account is signed in first.
        backend.signIn(Start.account("u1,Ana,ana@example.com"))
        backend.addTask("t1", "So What.mp3")
        // Signed in before any activity starts, so auth listeners the app adds later are called at
        // once with this user.
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
    }

    @After
    fun tearDown() {
        // The finally block still frees the server's port when stopping the activity or signing
        // out throws.
        try {
            controller?.pause()?.stop()?.destroy()
            FirebaseAuth.getInstance().signOut()
        } finally {
            backend.stop()
        }
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds, about 6 s, each sleeping 20 ms for background threads and then
        // advancing the paused main looper by 20 ms; after done turns true the remaining rounds do
        // nothing.
        repeat(300) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        // Fails the test when the condition never became true.
        assertTrue(done())
    }

    private fun start(online: Boolean = true) {
        // Tears down any earlier activity so only one MainActivity is live.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Tells every registered network callback that the network is available or lost;
        // activeNetwork must be non-null here.
        shadowOf(connectivity).networkCallbacks.forEach { if (online) it.onAvailable(connectivity.activeNetwork!!) else it.onLost(connectivity.activeNetwork!!) }
        // Returns only once the activity's view model holds a user.
        waitFor { activity.viewModel.userLiveData.value != null }
    }

    /** Hosts [fragment] as the launcher does: a dialog shown as one, a screen over the content. */
    private fun <F : Fragment> host(fragment: F): F {
        val manager = activity.supportFragmentManager
        if (fragment is androidx.fragment.app.DialogFragment) fragment.show(manager, "f")
        else manager.beginTransaction().add(android.R.id.content, fragment, "f").addToBackStack("f").commit()
        // Runs the pending commit or show, so the fragment's view exists before the caller taps
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun tap(fragment: Fragment, text: String) {
        // Depth-first search for the first view whose text or content description equals text; &&
        // binds tighter than ||, so a description match counts for any view type.
        fun find(view: View): View? = if (view is android.widget.TextView && view.text.toString() == text || view.contentDescription == text) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The !! fails the test when no such view is shown; idle then runs the work that the click
        // posted.
        find(fragment.requireView())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only messages shown inside the snack bar container count.
     */
    private fun shown(message: Int) = context.getString(message) in Screen.texts(activity.viewBinding.snackBarContainer)

    private fun sheet() = ChangeSeparationOptionFragment().apply { arguments = bundleOf("arg_source" to MixerEvent.ChangeSeparationOpenedEvent.Source.Mixer) }

    private fun openSong() {
        // Opens task t1, which setUp gave the server, so the sheet has a song to change.
        activity.openPlayableTask(PlayableTask("t1", "So What.mp3"), quitSubPlayer = false, openingSource = null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the default separation is kept for the account, and a blocked one opens the paywall`() {
        start()
        val screen = host(DefaultSeparationOptionFragment())
        tap(screen, context.getString(R.string.separation_two_tracks))
        tap(screen, context.getString(R.string.confirm))
        // Confirming closes the screen: it is either being removed or already gone.
        assertTrue(screen.isRemoving || !screen.isAdded)

        start()
        val again = host(DefaultSeparationOptionFragment())
        // A fresh activity and screen must read back two tracks as the selected option.
        waitFor { (again.viewModel.selectedSeparationOption.value as? SeparationOptionItem.SeparationTracksItem)?.separationType == TaskSeparationType.TWO_TRACKS }
        tap(again, context.getString(R.string.separation_four_tracks))
        // Choosing four tracks opens PremiumGateFragment.
        waitFor { activity.supportFragmentManager.fragments.any { it is PremiumGateFragment } }
    }

    @Test
    fun `a song gets the chosen separation, and then needs Premium to change again`() {
        start()
        openSong()
        val sheet = host(sheet())
        tap(sheet, context.getString(R.string.separation_two_tracks))
        tap(sheet, context.getString(R.string.confirm))
        // Polls, because the sheet may close only after background work.
        waitFor { !sheet.isAdded }

        val again = host(sheet())
        // A second confirm on the same song is refused.
        tap(again, context.getString(R.string.confirm))
        waitFor { shown(R.string.error_cannot_change_separation) }
    }

    @Test
    fun `confirming with no tracks chosen, or offline, shows why and keeps the sheet`() {
        start()
        openSong()
        val sheet = host(sheet())
        // Confirming before any option is tapped is refused.
        tap(sheet, context.getString(R.string.confirm))
        waitFor { shown(R.string.error_no_tracks_selected) }

        // Rebuilds the activity with the network reported lost, then reopens the song.
        start(online = false)
        openSong()
        val offline = host(sheet())
        tap(offline, context.getString(R.string.separation_two_tracks))
        tap(offline, context.getString(R.string.confirm))
        waitFor { shown(R.string.error_connection_problem) }
        // The failed offline confirm leaves the sheet open.
        assertEquals(true, offline.isAdded)
    }
}
