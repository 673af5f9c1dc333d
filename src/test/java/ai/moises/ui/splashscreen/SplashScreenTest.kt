/*
 * Checks the launch path: the package's launch intent must name SplashScreen, and the splash built
 * with it must not finish at once. Advancing the paused main looper by 2100 ms must start
 * MainActivity and finish the splash, so its hold is shorter than that.
 */
package ai.moises.ui.splashscreen

import ai.moises.ui.MainActivity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Test
    fun `the launcher shows the splash, which after its hold starts the main screen and finishes`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // nextStartedActivity is null when nothing was started, and then the !! fails the test.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
