/*
 * Drives MainActivity under Robolectric to check how playable tasks open in the mixer, how
 * playlists open, how a playlist deep link is routed, and how the player service is started in the
 * foreground and stopped. Each test starts from an activity built in setUp for a signed-in user.
 * It calls the activity's navigation methods and then drains the main looper before reading the
 * top fragment, so the assertions see fragment transactions that have been committed.
 */
package ai.moises.ui

import ai.moises.data.model.Playlist
import ai.moises.data.task.PlayableTask
import ai.moises.service.PlayerService
import ai.moises.ui.mixerhost.MixerHostFragment
import ai.moises.ui.playlist.PlaylistFragment
import ai.moises.ui.premiumgate.PremiumGateFragment
import ai.moises.data.model.PurchaseSource
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MixerAndPlaylistTest {
    /**
     * Replaced in the deep-link test, so code must read the current activity through the getter
     * below.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so it returns the new activity once the controller has
     * been rebuilt.
     */
    private val activity get() = controller.get()
    private val a = PlayableTask("a", "A.mp3")
    private val b = PlayableTask("b", "B.mp3")

    @Before
    fun setUp() {
        // Signed in before the activity is built, so MainActivity starts as a signed-in user.
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        // The deep-link and service tests destroy the activity themselves, and this guard keeps
        // tearDown from driving a destroyed activity through its lifecycle again.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Runs every task queued on the main looper, since fragment commits and LiveData posts land
     * only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Treats the last fragment in the manager's list as the one on screen, which holds only while
     * each navigation adds its fragment at the end.
     */
    private fun top() = activity.supportFragmentManager.fragments.last()

    /**
     * The cast throws if the top fragment is not a MixerHostFragment, which fails the test.
     */
    private fun mixerTask() = (top() as MixerHostFragment).task

    @Test
    fun `a task opens in the mixer and plays, and while it plays the rules of opening apply`() {
        activity.openPlayableTask(a, quitSubPlayer = false, openingSource = null); idle()
        assertEquals(a, mixerTask())
        assertTrue(activity.viewModel.playerServiceConnection.isPlaying("a"))

        // the same task, while it plays and its mixer is open, returns to that mixer
        activity.showPremiumGate(PurchaseSource("test")); idle()
        assertTrue(top() is PremiumGateFragment)
        // Looked up by the class's full name as its tag, so that reopening can be checked for
        // instance identity and not just for the same task.
        val mixer = activity.supportFragmentManager.findFragmentByTag("ai.moises.ui.mixerhost.MixerHostFragment")
        activity.openPlayableTask(a, quitSubPlayer = false, openingSource = null); idle()
        // assertSame requires that the existing mixer is brought back rather than a new one
        // created for the same task.
        assertSame(mixer, top())

        // another task opens only when the playing one may be quit
        activity.openPlayableTask(b, quitSubPlayer = false, openingSource = null); idle()
        assertEquals(a, mixerTask())
        activity.openPlayableTask(b, quitSubPlayer = true, openingSource = null); idle()
        assertEquals(b, mixerTask())
        // After switching to b, exactly one mixer may remain in the manager.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is MixerHostFragment })
    }

    @Test
    fun `a playlist opens once, and playback stops first`() {
        activity.openPlayableTask(a, quitSubPlayer = false, openingSource = null); idle()
        val playlist = Playlist("p1", "Gig")
        activity.viewModel.selectedPlaylist.value = playlist
        activity.openPlaylist(playlist); idle()
        val shown = top() as PlaylistFragment
        assertEquals(playlist, shown.playlist)
        // Asked with no task id, the connection is expected to report nothing playing once the
        // playlist is open.
        assertTrue(!activity.viewModel.playerServiceConnection.isPlaying(null))
        activity.openPlaylist(playlist); idle()
        // A second open of the same playlist must leave the same fragment instance on top.
        assertSame(shown, top())
    }

    @Test
    fun `a playlist deep link opens that playlist`() {
        // The activity from setUp is destroyed first, because a new one is built with the link as
        // its launch intent.
        controller.pause().stop().destroy()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/playlist/p2?name=Live"))
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        idle()
        // The expected playlist takes its id from the last path segment and its name from the name
        // query parameter: .../playlist/p2?name=Live gives Playlist("p2", "Live").
        assertEquals(Playlist("p2", "Live"), (top() as PlaylistFragment).playlist)
    }

    @Test
    fun `the player service runs in the foreground with its notification, and stops with the activity`() {
        activity.openPlayableTask(a, quitSubPlayer = false, openingSource = null); idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedService takes the oldest start request Robolectric recorded, and it must
        // carry the foreground start action.
        val start = app.nextStartedService
        assertEquals("START_FOREGROUND_ACTION", start.action)
        // Robolectric does not run a started service by itself, so the service is built from that
        // same intent and given onStartCommand, which lets it post its notification.
        val service = Robolectric.buildService(PlayerService::class.java, start).create().startCommand(0, 1).get()
        val notification: Notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        // Tapping the notification must lead back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        controller.pause().stop().destroy()
        // Destroying the activity must record a stop request for PlayerService, and only the
        // component is compared.
        assertEquals(Intent(activity, PlayerService::class.java).component, app.nextStoppedService.component)
    }
}
