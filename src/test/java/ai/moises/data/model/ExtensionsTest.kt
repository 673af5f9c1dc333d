/*
 * Robolectric tests of the model's extension functions: view centring, rounded path shapes, string
 * parsing and formatting, list slicing and a JSON round trip, each checked on small fixed inputs.
 */
package ai.moises.data.model

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun `a view is centred in a rect by its own width and height`() {
        val view = View(ApplicationProvider.getApplicationContext())
        view.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY))
        view.centerIn(Rect(100, 200, 200, 300), verticalOffset = 5)
        // The rect is 100 wide and the view 40, leaving 30 per side: 100 + 30 = 130.
        assertEquals(130f, view.x)
        // (100 - 10) / 2 = 45, so 200 + 45 = 245, plus the offset of 5 gives 250.
        assertEquals(250f, view.y)
    }

    /**
     * Native graphics mode lets Region.setPath compute real path areas.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `rounded paths round each corner by the radius it is given`() {
        val clip = Region(0, 0, 100, 100)
        val rounded = Region().apply { setPath(RectF(0f, 0f, 100f, 100f).roundedRectPath(10f), clip) }
        // (20,20) lies past the 10-pixel corner arc, so it stays inside.
        assertTrue(rounded.contains(20, 20))
        val bottomStart = Region().apply { setPath(Rect(0, 0, 100, 100).buildCornerPath(bottomStartRadius = 50f), clip) }
        assertTrue(bottomStart.contains(98, 98))
        // Only the bottom-start corner is rounded by 50: (2,98) is about 68 from the arc centre
        // (50,50), outside the curve, while the square bottom-end corner keeps (98,98).
        assertFalse(bottomStart.contains(2, 98))
    }

    @Test
    fun `the audio extension found is the last one in the name, or none`() {
        // The last extension wins; a non-audio one gives an empty string.
        assertEquals("wav", "take.mp3.wav".findAudioExtension())
        assertEquals("flac", "my song.flac".findAudioExtension())
        assertEquals("", "notes.txt".findAudioExtension())
    }

    @Test
    fun `shared text gives its first url, and text without one gives nothing`() {
        // Only the first of two links is returned, its query string kept.
        assertEquals("https://example.com/a?b=1", "listen https://example.com/a?b=1 and http://x.org".extractFirstUrl())
        assertEquals("", "no link here".extractFirstUrl())
    }

    @Test
    fun `durations show as minutes and seconds`() {
        // 3,725,000 ms is 3,725 s, which is 62 min 5 s; minutes are not wrapped into hours.
        assertEquals("62:05", 3_725_000.formatAsMinutesSeconds())
        assertEquals("1:30", 90.formatAsMinutesSeconds(TimeUnit.SECONDS))
    }

    @Test
    fun `text checks and conversions`() {
        assertTrue("someone@example.com".isValidEmail)
        assertFalse("someone@".isValidEmail)
        assertTrue(" Hello " equalsIgnoreCaseTrimmed "hello")
        assertEquals(195L, "Ab-1".simpleCipher())
        // Dots are dropped as separators, so "1.234" gives 1234.
        assertEquals(1234L, "1.234".toLongWithoutDots())
        // Slicing from 1 with an end of 9, past the size, still gives [2, 3].
        assertEquals(listOf(2, 3), listOf(1, 2, 3)[1, 9])
        // 36 hours between the two millisecond values count as 1 whole day.
        assertEquals(1L, 0 sinceNowDaysCount TimeUnit.HOURS.toMillis(36))
    }

    @Test
    fun `json round trip`() {
        val status = TrackStatus(TrackType.BASS, true, 0.5f, 1f, 0.25f)
        // The data class's equals checks that every field survives toJson and fromJson.
        assertEquals(status, status.toJson().fromJson(TrackStatus::class.java))
    }
}
