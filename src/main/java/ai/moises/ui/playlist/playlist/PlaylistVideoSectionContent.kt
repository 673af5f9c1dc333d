/*
 * Holds the arguments of one PlaylistVideoSection call and replays that call each time the
 * composer invokes this object.
 */
package ai.moises.ui.playlist.playlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlaylistVideoSectionContent(
    private val thumbnailUrl: String,
    private val title: String,
    private val durationText: String,
    private val modifier: Modifier,
    private val onPlayVideoClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changedInt argument is never read; the stored changed value, with its lowest bit set and
     * passed through updateChangedFlags, is forwarded with the stored defaultMask.
     */
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        PlaylistVideoSection(
            thumbnailUrl,
            title,
            durationText,
            modifier,
            onPlayVideoClick,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultMask,
        )
    }
}
