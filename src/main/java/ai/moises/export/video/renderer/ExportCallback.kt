/*
 * Turns a Media3 Transformer's outcome into one channel value: true when the export completes and
 * false on error. The producer is then closed, so the collecting flow ends.
 */
package ai.moises.export.video.renderer

import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

@UnstableApi
class ExportCallback(
    private val producerScope: ProducerScope<Boolean>
) : Transformer.Listener {
    @UnstableApi
    override fun onCompleted(
        composition: Composition,
        exportResult: ExportResult
    ) {
        super.onCompleted(composition, exportResult)
        // Sent before close() because a closed channel rejects the send. trySendBlocking waits for
        // buffer room rather than dropping the result.
        producerScope.trySendBlocking(true)
        producerScope.close()
    }

    @UnstableApi
    override fun onError(
        composition: Composition,
        exportResult: ExportResult,
        exportException: ExportException
    ) {
        super.onError(composition, exportResult, exportException)
        producerScope.trySendBlocking(false)
        producerScope.close()
    }
}
