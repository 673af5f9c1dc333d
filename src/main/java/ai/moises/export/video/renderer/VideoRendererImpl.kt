package ai.moises.export.video.renderer

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Transformer
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class VideoRendererImpl(
    private val context: Context
) : VideoRenderer {

    @OptIn(UnstableApi::class)
    override fun mergeAudioAndVideo(
        videoMediaItem: MediaItem,
        audioMediaItem: MediaItem,
        outputFile: File,
    ): Flow<Boolean> {
        // The export starts only when the flow is collected, and each collection starts a new
        // export. The flow emits one Boolean and then ends.
        return callbackFlow {

            // One sequence per source: the video item (flagged via e(true)) and the audio item
            val audioAndVideoEditedMediaItems = mutableListOf<EditedMediaItemSequence>()
            audioAndVideoEditedMediaItems.add(
                EditedMediaItemSequence.Builder(
                    EditedMediaItem.Builder(videoMediaItem)
                        .e(true)
                        .build()
                ).build()
            )
            audioAndVideoEditedMediaItems.add(
                EditedMediaItemSequence.Builder(
                    EditedMediaItem.Builder(audioMediaItem).build()
                ).build()
            )

            // Each sequence is a separate input of the composition, so the output file combines
            // the video item and the audio item.
            val composition = Composition.Builder(audioAndVideoEditedMediaItems).build()

            val transformer = Transformer.Builder(context)
                .b(
                    ExportCallback(this),
                )
                .build()
            transformer.start(
                    composition,
                    outputFile.path
                )

            // Keeps the flow open until ExportCallback closes the producer; a collector that stops
            // first cancels the export. callbackFlow throws IllegalStateException if the block
            // returns without awaitClose.
            awaitClose { transformer.cancel() }
        }
    }
}
