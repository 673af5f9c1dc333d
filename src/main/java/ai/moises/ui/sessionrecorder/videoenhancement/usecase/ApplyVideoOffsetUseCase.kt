/*
 * Exports a copy of the video through VideoExport into the same folder, passing the offset, and
 * returns that copy.
 */
package ai.moises.ui.sessionrecorder.videoenhancement.usecase

import video.VideoExport
import java.io.File

class ApplyVideoOffsetUseCase(private val videoExport: VideoExport) {

    suspend fun applyOffset(
        videoFile: File,
        offsetMs: Long
    ): File {
        val outputFile = File(videoFile.parent, "offset-${videoFile.name}")

        // A negative offset becomes 0, so -250 gives listOf(0, 0).
        videoExport.export(videoFile, outputFile, listOf(0L, offsetMs.coerceAtLeast(0)))

        return outputFile
    }
}
