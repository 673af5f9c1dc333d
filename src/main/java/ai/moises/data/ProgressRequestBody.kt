/*
 * Streams a file as an HTTP request body in 64 KiB chunks and reports the percent sent after each
 * chunk is written.
 */
package ai.moises.data

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** A file's body that reports the percent sent; [ensureActive] runs before each chunk, so a cancelled upload stops. */
class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val ensureActive: () -> Unit,
    private val progressCallback: (Int) -> Unit,
) : RequestBody() {
    override fun contentType() = contentType

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var sent = 0L
        val buffer = ByteArray(64 * 1024)
        file.inputStream().use { input ->
            while (true) {
                ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                sink.write(buffer, 0, read)
                sent += read
                // Integer division truncates, so 65536 of 200000 bytes gives 32. A zero total
                // reports 100 instead of dividing by zero.
                progressCallback(if (total > 0) (sent * 100 / total).toInt() else 100)
            }
        }
    }
}
