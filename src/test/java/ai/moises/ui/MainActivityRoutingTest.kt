/*
 * Starts MainActivity under Robolectric and checks which fragment is on top of its fragment
 * manager. Signed out, it should show onboarding and then sign-in; signed in against the stub
 * backend, it should show navigation hosting home. start destroys any earlier activity before
 * building a new one, so a restart sees only what the first run kept. tearDown destroys the
 * activity and signs out.
 */
package ai.moises.ui

import ai.moises.R
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import ai.moises.ui.home.HomeFragment
import ai.moises.ui.navigation.NavigationFragment
import ai.moises.ui.onboarding.WelcomeOnboardingFragment
import ai.moises.ui.usersign.UserSignFragment
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityRoutingTest {
    private var controller: ActivityController<MainActivity>? = null

    private fun start(): MainActivity {
        // Tears down the earlier activity, so that only one activity is alive at a time.
        controller?.pause()?.stop()?.destroy()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The last fragment in the manager's list is taken as the one on top.
     */
    private fun MainActivity.top(): Fragment? = supportFragmentManager.fragments.lastOrNull()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun `signed out, onboarding shows once and then sign-in`() {
        var activity = start()
        assertTrue(activity.top() is WelcomeOnboardingFragment)
        // Each round clicks the first Button in the top fragment's view and idles the looper.
        // Three clicks move past onboarding to sign-in.
        repeat(3) {
            findButton(activity.top()!!).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.top() is UserSignFragment)
        // A fresh activity goes straight to sign-in, so finishing onboarding is kept across
        // activities.
        activity = start()
        assertTrue(activity.top() is UserSignFragment)
    }

    @Test
    fun `signed in, the navigation shows home with the user's data from the backend`() {
        val url = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.graphql_server_url)
        val backend = BackendServer(java.net.URI(url).port).start()
        try {
            backend.signIn(Start.account("u7,Rui,rui@example.com"))
            FirebaseAuth.getInstance().signIn(FirebaseUser("u7", "rui@example.com"))
            val activity = start()
            // Polls up to 100 times at 20 ms each until the view model holds the user from the
            // backend.
            repeat(100) { if (activity.viewModel.userLiveData.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals("Rui", activity.viewModel.userLiveData.value?.name)
            val navigation = activity.top() as NavigationFragment
            // Home is looked up in the navigation's child fragment manager by its class-name tag.
            assertTrue(navigation.childFragmentManager.findFragmentByTag("ai.moises.ui.home.HomeFragment") is HomeFragment)
        } finally {
            backend.stop()
        }
    }

    private fun findButton(fragment: Fragment): Button {
        // A depth-first search that returns the first Button in child order; the !! on the result
        // fails the test when there is none.
        fun find(v: android.view.View): Button? = when (v) {
            is Button -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(fragment.requireView())!!
    }
}
