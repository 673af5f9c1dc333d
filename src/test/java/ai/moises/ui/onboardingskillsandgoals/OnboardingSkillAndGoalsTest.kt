/*
 * Tests the skills-and-goals onboarding. open hosts the fragment over a freshly built, signed-in
 * MainActivity, and tap clicks visible text anywhere in the window. The tests then check the
 * account stored by the stub backend, the onboarding_completed flag in the user_store preferences,
 * and that the fragment has left the manager. setUp registers the account and signs in before any
 * activity exists, and tearDown stops the backend in finally even if destroying the activity
 * throws.
 */
package ai.moises.ui.onboardingskillsandgoals

import ai.moises.R
import ai.moises.dev.Screen
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import ai.moises.ui.MainActivity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.time.Duration
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class OnboardingSkillAndGoalsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private var controller: ActivityController<MainActivity>? = null
    private val activity get() = controller!!.get()

    @Before
    fun setUp() {
        backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start()
        backend.signIn(Start.account("u1,Ana,ana@example.com"))
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
    }

    @After
    fun tearDown() {
        try {
            controller?.pause()?.stop()?.destroy()
            FirebaseAuth.getInstance().signOut()
        } finally {
            backend.stop()
        }
    }

    /**
     * Each call runs 50 rounds of sleeping 20 ms and moving the looper clock 20 ms, about a second
     * of each, so work started by a tap can finish.
     */
    private fun idle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Hosts the onboarding over the signed-in home, as the launcher does. */
    private fun open(): OnboardingSkillAndGoalsFragment {
        // Destroys the activity from any earlier open, so a second open starts over and must load
        // the saved choices.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Up to 100 such idles with no assertion, so the test carries on even if the user never
        // loads.
        repeat(100) { if (activity.viewModel.userLiveData.value == null) idle() }
        val fragment = OnboardingSkillAndGoalsFragment()
        // Added on android.R.id.content with a back-stack entry, so it sits over the home.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        idle()
        return fragment
    }

    private fun tap(text: String) {
        // Only shown views match, so a hidden label with the same text is skipped, and the first
        // match depth-first wins.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(activity.window.decorView)!!.performClick()
        idle()
    }

    private fun completed() = context.getSharedPreferences("user_store", Context.MODE_PRIVATE).getBoolean("onboarding_completed", false)

    @Test
    fun `chosen skills and goals reach the backend and the preferences, and show again`() {
        open()
        tap("Guitar")
        tap("Drums")
        // Tapping Drums a second time raises its level: the expected JSON has drums at level 2 and
        // guitar, tapped once, at level 1.
        tap("Drums")
        // The first "Start playing" leads from the skills to the goals, and the second one
        // submits.
        tap("Start playing")
        tap("Practice")
        tap("Start playing")
        val account = backend.account()!!
        // Compared as exact JSON text, so both key order and list order matter.
        assertEquals("""[{"skillLevel":1,"instrumentId":"guitar"},{"skillLevel":2,"instrumentId":"drums"}]""", account.getJSONArray("instruments").toString())
        assertEquals(JSONArray(listOf("goal-practice")).toString(), account.getJSONArray("goals").toString())
        assertTrue(completed())
        assertFalse(activity.supportFragmentManager.fragments.any { it is OnboardingSkillAndGoalsFragment })

        val again = open()
        // After reopening, the saved instruments must show with their level labels, Beginner for
        // level 1 and Intermediate for level 2.
        assertTrue(Screen.texts(again.requireView()).containsAll(listOf("Guitar", "Beginner", "Drums", "Intermediate")))
        tap("Start playing")
        // The goals page must show Practice marked as chosen.
        assertTrue(Screen.texts(again.requireView()).containsAll(listOf("Practice", context.getString(R.string.goal_chosen))))
    }

    @Test
    fun `skip finishes the onboarding with nothing chosen`() {
        open()
        tap("Skip")
        assertTrue(completed())
        assertFalse(activity.supportFragmentManager.fragments.any { it is OnboardingSkillAndGoalsFragment })
        // Skipping must send neither instruments nor goals to the backend.
        assertFalse(backend.account()!!.has("instruments") || backend.account()!!.has("goals"))
    }
}
