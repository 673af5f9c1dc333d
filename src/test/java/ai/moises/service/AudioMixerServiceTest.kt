/*
 * Runs AudioMixerService under Robolectric against the app's shared audioMixer. Each test first
 * has the mixer mix two constant WAV tracks. It then starts the service with a bundle that names
 * the output file and the mix name, and drives the main looper while the mix goes on. The checks
 * cover the foreground notification text, the mixed samples, and the notifications left after a
 * finish, a cancel and a stop-foreground request.
 */
package ai.moises.service

import ai.moises.App
import ai.moises.data.model.StemTrack
import ai.moises.data.model.TrackType
import ai.moises.service.worker.samples
import ai.moises.service.worker.wav
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import export.MixConfig
import export.TrackConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioMixerServiceTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val output = File(app.cacheDir, "take.wav")

    /** The engine holds two tracks, as after a mix of them. */
    private fun engineHoldsTracks(length: Int) = runBlocking {
        // Track n is length samples that all equal n*100, so track 1 is 100 and track 2 is 200. At
        // volume 1 they mix to 300 per sample.
        val tracks = listOf(1, 2).map { n -> wav(File(app.cacheDir, "$n.wav"), *ShortArray(length) { (n * 100).toShort() }) }
        // The first mix goes to first.wav, not to the service's output file, so the output file's
        // existence reflects only the service's own work.
        app.audioMixer.mix(listOf(MixConfig(tracks.map { TrackConfig(StemTrack(it.name, TrackType.OTHER), it.path, 1f) }, File(app.cacheDir, "first.wav").path)))
    }

    private fun start() = Robolectric.buildService(AudioMixerService::class.java,
        Intent().putExtra("param_bundle", bundleOf("param_output_file" to output.path, "param_mix_name" to "Live take")),
    ).create().startCommand(0, 1)

    /**
     * Lists every notification the shadow NotificationManager currently shows.
     */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `the service mixes the engine's tracks into its output file, its notification naming the mix`() {
        // long enough to be still mixing when the service has started (a mix that ends at once takes the notification away)
        engineHoldsTracks(500_000)
        val controller = start()
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Mixing \"Live take\"", foreground.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        // Polls up to 500 times at 10 ms each, about five seconds, and stops sleeping once the
        // service has stopped itself. Idling lets callbacks posted to the main thread run.
        repeat(500) { if (!shadowOf(controller.get()).isStoppedBySelf) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // Each of the 500,000 samples is 100 + 200 = 300.
        assertEquals(List<Short>(500_000) { 300 }, samples(output))
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertEquals(0, shown().size)
    }

    @Test
    fun `a cancelled mix leaves no output and the service in the foreground until it is stopped`() {
        // 2,000,000 samples keep the mix running long enough for the cancel to arrive before it
        // ends.
        engineHoldsTracks(2_000_000)
        val controller = start()
        // The cancel goes to the same running service as a second command, with start id 2.
        controller.withIntent(Intent().setAction("action_cancel")).startCommand(0, 2)
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(output.exists())
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
        // After the cancel the service is still running, and its one notification stays up.
        assertEquals(1, shown().size)

        // Only the stop-foreground action stops the service and clears the notification.
        controller.withIntent(Intent().setAction("action_stop_foreground")).startCommand(0, 3)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertEquals(0, shown().size)
    }
}
