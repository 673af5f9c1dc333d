/*
 * Replays a VideoThumbnail call with the captured URL and modifier. The incoming changedInt is
 * ignored; the stored flags, with the lowest bit set and run through updateChangedFlags, are
 * passed on with defaultMask.
 */
package ai.moises.ui.playlist.playlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class VideoThumbnailContent(
    private val thumbnailUrl: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        VideoThumbnail(
            thumbnailUrl,
            modifier,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultMask,
        )
    }
}
