/*
 * Runs the app's export and download workers through WorkManager under Robolectric and checks what
 * they leave behind. The top-level wav and samples helpers write and read minimal mono 16-bit PCM
 * WAV files, and AudioMixerServiceTest imports them too. submission builds an ExportSubmission
 * with one MixConfig that writes "So What.wav" in the cache dir, and run enqueues a worker and
 * polls its WorkInfo until it finishes. The assertions read the saved file, the posted
 * notifications, the events on AppEvents.bus, and the download watcher's set of completed ids.
 */
package ai.moises.service.worker

import ai.moises.App
import ai.moises.data.model.AudioExtension
import ai.moises.data.model.StemTrack
import ai.moises.data.model.TrackType
import ai.moises.engine.exportengine.exportaction.ExportActionType
import ai.moises.events.AppEvents
import ai.moises.events.EventListener
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ai.moises.receiver.DownloadReceiver
import export.ExportSubmission
import export.MixConfig
import export.TrackConfig
import exportaction.ExportSourceType
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import message.MessageNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import workdata.WorkDataUtils

/** A mono 16-bit WAV file of [samples]. */
fun wav(file: File, vararg samples: Short): File {
    // A 44-byte header plus 2 bytes per sample, little-endian as WAV requires. Three samples make
    // a 50-byte file.
    val data = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
    // The RIFF size is 36 plus the data bytes, that is the file size minus 8, which is 42 for
    // three samples. Then come a 16-byte fmt chunk, PCM format 1, one channel, 8000 Hz, a byte
    // rate of 16000 (8000 × 2), block align 2, 16 bits, and the data size.
    data.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples.size * 2)
    samples.forEach { data.putShort(it) }
    return file.apply { writeBytes(data.array()) }
}

/** The 16-bit samples of a WAV file that [wav] or the mixer wrote. */
fun samples(file: File): List<Short> = ByteBuffer.wrap(file.readBytes(), 44, file.length().toInt() - 44)
    .order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().let { b -> List(b.remaining()) { b.get(it) } }

@RunWith(RobolectricTestRunner::class)
class ExportMixWorkerTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val vocals = wav(File(app.cacheDir, "vocals.wav"), 100, 200, 300)
    private val drums = wav(File(app.cacheDir, "drums.wav"), 10, 20)

    /**
     * Every track is typed VOCALS and named after its file, and each pair gives a file and its mix
     * volume.
     */
    private fun submission(vararg tracks: Pair<File, Float>) = ExportSubmission(
        "t1", "So What", AudioExtension.WAV, ExportSourceType.Separated, ExportActionType.Save,
        listOf(MixConfig(tracks.map { (file, volume) -> TrackConfig(StemTrack(file.name, TrackType.VOCALS), file.path, volume) }, File(app.cacheDir, "So What.wav").path)),
    )

    /** Runs [worker] through the app's WorkManager until it ends. */
    private fun run(worker: Class<out ListenableWorker>, vararg input: Pair<String, Any?>): WorkInfo {
        val request = OneTimeWorkRequest.Builder(worker).setInputData(WorkDataUtils.toWorkData(*input)).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Up to 500 polls of 10 ms. Idling the main looper lets WorkManager's main-thread work go
        // on, and error() ends the test if the worker has not finished.
        repeat(500) {
            val info = workManager.getWorkInfoById(request.id).get()
            if (info!!.state.isFinished) return info
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        error("the worker did not end")
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" }

    @Test
    fun `an export mixes the tracks with their volumes and saves the mix`() {
        val info = run(ExportMixWorker::class.java, "ARG_EXPORT_SUBMISSION" to submission(vocals to 0.5f, drums to 1f))

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "So What.wav")
        // Vocals 100, 200, 300 at 0.5 give 50, 100, 150, and drums 10, 20 at 1 add 10 and 20 to
        // the first two. The result is 60, 120, 150, as long as the longer track.
        assertEquals(listOf<Short>(60, 120, 150), samples(saved))
        // The notification is titled with the mix name and counts the exported files.
        assertEquals(listOf("So What: Exported: 1 file(s)"), notifications())
    }

    @Test
    fun `a track that cannot be read fails the export with the failure message`() {
        val shown = mutableListOf<Any>()
        // The listener collects every event posted on the bus.
        AppEvents.bus.register(EventListener { shown += it })
        val info = run(ExportMixWorker::class.java, "ARG_EXPORT_SUBMISSION" to submission(File(app.cacheDir, "none.wav") to 1f))
        // Idling delivers the events posted to the main thread before they are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals(listOf("So What: Could not export"), notifications())
        // The failure reaches the bus as a message that quotes the mix name.
        assertEquals(listOf(MessageNotifier.Text("Could not export \"So What\"")), shown)
    }

    @Test
    fun `without a submission nothing is exported`() {
        // Without input data the worker still succeeds and posts nothing.
        assertEquals(WorkInfo.State.SUCCEEDED, run(ExportMixWorker::class.java).state)
        assertEquals(emptyList<String>(), notifications())
    }

    @Test
    fun `a finished download reaches the app's downloads once, told only when notifications are on`() {
        val manager = app.getSystemService(DownloadManager::class.java)
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("http://localhost/stems.zip")).setTitle("stems.zip"))
        // Marks the shadow request as successful, so that the download counts as finished.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL)

        assertEquals(WorkInfo.State.SUCCEEDED, run(PendingDownloadWorker::class.java).state)
        // The worker records the finished download's id without posting a notification.
        assertEquals(setOf(id), app.moisesDownloadWatcher.completed)
        assertEquals(emptyList<String>(), notifications())

        val second = manager.enqueue(DownloadManager.Request(Uri.parse("http://localhost/mix.wav")).setTitle("mix.wav"))
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(second)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // The second download instead goes through the receiver's completion broadcast.
        DownloadReceiver().onReceive(app, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, second))
        assertTrue(app.moisesDownloadWatcher.completed.contains(second))
        // The receiver path both records the id and posts "Download complete" under the download's
        // title.
        assertEquals(listOf("mix.wav: Download complete"), notifications())
    }
}
