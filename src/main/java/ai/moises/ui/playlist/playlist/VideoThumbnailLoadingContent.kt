/*
 * Draws the thumbnail placeholder in the shape of Coil's SubcomposeAsyncImage loading content,
 * built from the captured modifier and shape. Neither the scope nor the loading state is read, so
 * the output depends only on those two fields and the flag check.
 */
package ai.moises.ui.playlist.playlist

import ai.moises.scalaui.compose.utils.placeholder.placeholder
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal class VideoThumbnailLoadingContent(
    private val thumbnailModifier: Modifier,
    private val thumbnailShape: Shape
) : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> {
    override fun invoke(
        it: SubcomposeAsyncImageScope,
        it2: AsyncImagePainter.State.Loading,
        composer: Composer,
        changedInt: Int
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changedInt and 0b0010_1000_0001 == 0b1000_0000 && composer.skipping) {
            // For example, changedInt 0b1000_0000 keeps only bit 0b1000_0000 after masking and
            // skips when the composer is skipping; any of bits 0b0010_0000_0001 set forces a
            // redraw.
            composer.skipToGroupEnd()
        } else {
            // The tagged modifier first goes through placeholder with true and the captured shape,
            // and ThumbnailPlaceHolder receives that result with both flag arguments zero, unlike
            // the error variant's 0b0110.
            ThumbnailPlaceHolder(
                placeholder(
                    thumbnailModifier.testTag("playlist_video_thumbnail_placeholder"),
                    true,
                    thumbnailShape,
                    composer,
                ),
                composer,
                0b0,
                0b0,
            )
        }
    }
}
