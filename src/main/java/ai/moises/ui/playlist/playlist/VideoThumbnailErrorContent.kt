/*
 * Draws the tagged thumbnail placeholder in the shape of Coil's SubcomposeAsyncImage error
 * content. The captured modifier is its only input, and neither the scope nor the error state is
 * read.
 */
package ai.moises.ui.playlist.playlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal class VideoThumbnailErrorContent(
    private val thumbnailModifier: Modifier
) : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> {
    override fun invoke(
        it: SubcomposeAsyncImageScope,
        it2: AsyncImagePainter.State.Error,
        composer: Composer,
        changedInt: Int
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changedInt and 0b0010_1000_0001 == 0b1000_0000 && composer.skipping) {
            // For example, changedInt 0b1000_0000 masks to 0b1000_0000, so a skipping composer
            // lands here, while 0b1000_0001 masks to itself and the placeholder is drawn.
            composer.skipToGroupEnd()
        } else {
            ThumbnailPlaceHolder(
                thumbnailModifier.testTag("playlist_video_thumbnail_placeholder"),
                composer,
                0b0110,
                0b0,
            )
        }
    }
}
