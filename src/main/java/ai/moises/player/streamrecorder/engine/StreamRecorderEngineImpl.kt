/*
 * Records a stream and a microphone through a native StreamRecorder, writing first to "tmp-" files
 * beside the target files and moving them into place when recording stops. setup must run before
 * prepare and startRecording, and it stores the four paths that stopRecording and reset later read
 * or clear. While input level reporting is enabled, a named coroutine in the engine's own scope
 * copies the native level into inputLevel. setup switches to the injected dispatcher, while the
 * other methods run on the caller's thread.
 */
package ai.moises.player.streamrecorder.engine

import ai.moises.extension.cancelNamedJob
import ai.moises.extension.deleteFile
import ai.moises.extension.jobKey
import ai.moises.extension.launchNamedJob
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.i
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import recorder.StreamRecorder

class StreamRecorderEngineImpl(
    dispatch: CoroutineDispatcher,
    nativeStreamRecorder: StreamRecorder,
) : StreamRecorderEngine {
    private val dispatcher: CoroutineDispatcher = dispatch
    private val nativeRecorder: StreamRecorder = nativeStreamRecorder
    /**
     * SupervisorJob keeps a failing child, such as the polling loop, from cancelling the whole
     * scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Null until setup and again after reset; while null, stopRecording only stops the native
     * recorder.
     */
    private var streamFile: File? = null
    private var tmpStreamFile: File? = null
    private var micFile: File? = null
    private var tmpMicFile: File? = null

    private val inputLevelJobName: String = jobKey("inputLevelJob")
    private val inputLevelState = MutableStateFlow(0f)
    override val inputLevel: StateFlow<Float> = inputLevelState.asStateFlow()

    override fun setIsMonitoring(isMonitoring: Boolean) = nativeRecorder.setIsMonitoring(isMonitoring)

    override suspend fun setup(
        streamFile: File,
        micFile: File,
    ) {
        withContext(dispatcher) {
            this@StreamRecorderEngineImpl.streamFile = streamFile
            // For /rec/song.wav this gives /rec/tmp-song.wav.
            tmpStreamFile = File(streamFile.parent, "tmp-${streamFile.name}")
            this@StreamRecorderEngineImpl.micFile = micFile
            tmpMicFile = File(micFile.parent, "tmp-${micFile.name}")

            setupNativeFiles()
        }
    }

    private fun setupNativeFiles() {
        // createNewFile leaves an existing file untouched; MODE_TRUNCATE below is what empties it.
        tmpStreamFile?.createNewFile()
        tmpMicFile?.createNewFile()

        // detachFd hands each raw descriptor to the native side, so the ParcelFileDescriptor no
        // longer closes it.
        nativeRecorder.setup(
            ParcelFileDescriptor.open(this@StreamRecorderEngineImpl.tmpStreamFile, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE).detachFd(),
            ParcelFileDescriptor.open(this@StreamRecorderEngineImpl.tmpMicFile, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE).detachFd(),
        )
    }

    private fun startInputLevelListener() {
        // Cancelling the previous job first keeps a second enable from starting a second loop.
        stopInputLevelListener()
        // Polls the native input level every 25 ms until the job is cancelled.
        launchNamedJob(scope, inputLevelJobName) {
            while (true) {
                val currentVolume = nativeRecorder.getStreamMicInputLevel()
                inputLevelState.value = currentVolume
                // The loop has no exit of its own; it ends only when the job is cancelled, which
                // takes effect at this delay.
                delay(25)
            }
        }
    }

    private fun stopInputLevelListener() {
        cancelNamedJob(scope, inputLevelJobName)
    }

    override fun prepare() = nativeRecorder.prepare()

    override fun release() {
        scope.coroutineContext.i()
        nativeRecorder.release()
    }

    override fun reset() {
        // Unlike stopRecording, this does not move or delete the temporary files.
        nativeRecorder.stopRecording()
        streamFile = null
        tmpStreamFile = null
        micFile = null
        tmpMicFile = null
    }

    override fun setIsStreamMicInputLevelEnabled(isStreamMicInputLevelEnabled: Boolean) {
        nativeRecorder.setIsStreamMicInputLevelEnabled(isStreamMicInputLevelEnabled)
        if (isStreamMicInputLevelEnabled) {
            startInputLevelListener()
        } else {
            stopInputLevelListener()
        }
    }

    override fun startRecording() = nativeRecorder.startRecording()

    override fun stopRecording() {
        nativeRecorder.stopRecording()

        // Replace each target file with its temporary recording, then remove any leftovers.
        streamFile?.let {
            // The target is deleted before the rename so the temporary file can take its path.
            deleteFile(it)
            tmpStreamFile?.renameTo(it)
        }

        micFile?.let {
            deleteFile(it)
            tmpMicFile?.renameTo(it)
        }

        // After a successful rename the temporary path no longer exists, so these deletes only
        // touch a temporary file that was not moved.
        tmpMicFile?.let { deleteFile(it) }
        tmpStreamFile?.let { deleteFile(it) }
    }
}
