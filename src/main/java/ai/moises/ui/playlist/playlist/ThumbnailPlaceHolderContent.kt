/*
 * Replays a ThumbnailPlaceHolder call with the stored modifier and defaultMask. The incoming
 * changedInt is ignored in favour of the stored flags, with the lowest bit set.
 */
package ai.moises.ui.playlist.playlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ThumbnailPlaceHolderContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        ThumbnailPlaceHolder(modifier, composer, updateChangedFlags(changed or 0b0001), defaultMask)
    }
}
