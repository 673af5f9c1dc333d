/*
 * Stand-in for the native mixer library's offline mix, which cannot be had here. It mixes WAV
 * tracks (16-bit PCM, all of one sample rate and channel count) into one WAV file: each sample is
 * the sum of the tracks' samples times their volumes, clipped; the mix is as long as the longest
 * track. Other formats are refused with an IOException.
 */
package mixer

import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object MixEngine {
    private class Wav(val rate: Int, val channels: Int, val samples: ShortArray)

    /**
     * Mixes [paths] with [volumes] into [output]. [progress] gets the percent done and answers
     * whether to go on; false stops the mix, and then false is returned and no output is left.
     */
    fun mix(paths: Array<String>, volumes: FloatArray, output: String, progress: (Int) -> Boolean): Boolean {
        val tracks = paths.map(::read)
        val first = tracks.firstOrNull() ?: throw IOException("no tracks to mix")
        if (tracks.any { it.rate != first.rate || it.channels != first.channels }) throw IOException("tracks of different formats")
        val length = tracks.maxOf { it.samples.size }
        val mixed = ByteBuffer.allocate(length * 2).order(ByteOrder.LITTLE_ENDIAN)
        val step = maxOf(1, length / 20)
        for (i in 0 until length) {
            if (i % step == 0 && !progress(i * 100 / length)) return false
            var sum = 0f
            tracks.forEachIndexed { t, track -> if (i < track.samples.size) sum += track.samples[i] * volumes[t] }
            mixed.putShort(sum.coerceIn(Short.MIN_VALUE.toFloat(), Short.MAX_VALUE.toFloat()).toInt().toShort())
        }
        write(File(output), first.rate, first.channels, mixed.array())
        return progress(100)
    }

    private fun read(path: String): Wav {
        DataInputStream(File(path).inputStream().buffered()).use { input ->
            val header = ByteArray(12).also(input::readFully)
            if (String(header, 0, 4) != "RIFF" || String(header, 8, 4) != "WAVE") throw IOException("$path is not a WAV file")
            var rate = 0
            var channels = 0
            while (true) {
                val chunk = ByteArray(8).also(input::readFully)
                val size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
                val body = ByteArray(size).also(input::readFully)
                if (size % 2 == 1) input.skipBytes(1)
                val data = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)
                when (String(chunk, 0, 4)) {
                    "fmt " -> {
                        if (data.short.toInt() != 1 || data.getShort(14).toInt() != 16) throw IOException("$path is not 16-bit PCM")
                        channels = data.getShort(2).toInt()
                        rate = data.getInt(4)
                    }
                    "data" -> {
                        if (rate == 0) throw IOException("$path has no format")
                        return Wav(rate, channels, ShortArray(size / 2).also { data.asShortBuffer().get(it) })
                    }
                }
            }
        }
    }

    private fun write(file: File, rate: Int, channels: Int, pcm: ByteArray) {
        file.parentFile?.mkdirs()
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(channels.toShort()).putInt(rate).putInt(rate * channels * 2)
                .putShort((channels * 2).toShort()).putShort(16).put("data".toByteArray()).putInt(pcm.size)
            out.write(header.array())
            out.write(pcm)
        }
    }
}
