/*
 * Replays a VideoDetails call with the captured title, duration text, play callback and modifier.
 * The changedInt passed in is not read; the stored flags, with the lowest bit set and run through
 * updateChangedFlags, go along with the stored defaultMask.
 */
package ai.moises.ui.playlist.playlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class VideoDetailsContent(
    private val title: String,
    private val durationText: String,
    private val onPlayVideo: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        VideoDetails(
            title,
            durationText,
            onPlayVideo,
            modifier,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultMask,
        )
    }
}
