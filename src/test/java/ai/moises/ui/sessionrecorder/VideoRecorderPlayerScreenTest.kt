/*
 * Renders VideoRecorderPlayerScreen in a bare ComponentActivity with two test videos and checks,
 * through its callbacks, how the player plays item 1. Screen.videoDecoder is called before any
 * player exists. The loop advances the paused main looper 20 ms at a time for up to 200 rounds,
 * about 4 s, until a duration has come in and track group 1 is selected. The asserts then run
 * whether or not that happened.
 */
package ai.moises.ui.sessionrecorder

import ai.moises.dev.Screen
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoRecorderPlayerScreenTest {
    @Test
    fun `the chosen take of the list plays, looping, and its duration and playing are reported`() {
        Screen.videoDecoder()
        // Each take comes from test resources as a URI; the !! fails at once if a file is missing.
        val takes = listOf("take1", "take2").map { MediaItem.fromUri(javaClass.getResource("/video/$it.mp4")!!.toString()) }
        var player: ExoPlayer? = null
        val durations = mutableListOf<Long>()
        val playing = mutableListOf<Boolean>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            VideoRecorderPlayerScreen(
                selectedMediaItemIndex = 1,
                mediaItems = takes,
                onPlayerReady = { player = it },
                onDurationChanged = { durations += it },
                onPlayingChanged = { playing += it },
            )
        }
        repeat(200) {
            // Keeps waiting until both a first duration has been reported and track group 1 is
            // selected.
            if (durations.isEmpty() || player?.currentTracks?.groups?.getOrNull(1)?.isSelected != true) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        val groups = player!!.currentTracks.groups
        assertTrue(groups[1].isSelected)
        assertFalse(groups[0].isSelected)
        assertEquals(1000L, durations.first())
        assertEquals(true, playing.last())
        // REPEAT_MODE_ONE repeats the current item, not the whole list.
        assertEquals(Player.REPEAT_MODE_ONE, player!!.repeatMode)
        assertNull(player!!.playerError)
    }
}
