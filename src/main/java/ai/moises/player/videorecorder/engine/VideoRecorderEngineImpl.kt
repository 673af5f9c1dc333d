package ai.moises.player.videorecorder.engine

import ai.moises.extension.cancelById
import ai.moises.extension.createJobId
import ai.moises.extension.deleteFile
import ai.moises.extension.launchWithId
import ai.moises.player.videorecorder.camera2.engine.CameraEngine
import ai.moises.player.videorecorder.camera2.engine.CameraLensFacing
import ai.moises.player.videorecorder.engine.SelectedCamera.Companion.toLensFacing

import android.net.Uri
import android.util.Size
import android.view.Surface
import android.view.TextureView

import androidx.lifecycle.s_2

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.y0_2

import mediamuxer.MediaMuxerConfig
import mediamuxer.MediaMuxerEngine

import recording.RecordingState

/**
 * Connects the camera engine to the media muxer: prepare stores the output file and sets up the
 * camera, and toggleRecording then starts or stops recording. Only createRecordingSurface reads
 * outputFile, so prepare must run first or no recording surface is made.
 */
class VideoRecorderEngineImpl(
    private val dispatcher: CoroutineDispatcher,
    private val cameraEngine: CameraEngine,
    private val mediaMuxerEngine: MediaMuxerEngine
) : VideoRecorderEngine {

    /**
     * Set only by prepare; stopRecording turns it into the Finished Uri and restartRecording
     * deletes it before recording into the same path again.
     */
    private var outputFile: File? = null

    companion object {
        /**
         * startProgressUpdate and cancelProgressUpdate share this one id, and starting always
         * cancels first, so at most one progress collector runs in scope.
         */
        private val PROGRESS_UPDATE_TAG = createJobId("recording-progress-update")
    }

    /**
     * Starts Idle, becomes Recording(0) on start and Recording(n) for each progress value,
     * Finished(uri) on stop, and Idle again on reset.
     */
    private val recordingState = MutableStateFlow<RecordingState>(RecordingState.Idle)

    private val scope = CoroutineScope(dispatcher)
    private val sizeFlow = cameraEngine.getSizeFlow()
    /**
     * Set true only after the muxer has started and false first thing in stopRecording.
     */
    private val isRecording = AtomicBoolean(false)
    /**
     * Callers use tryLock, so a second setup attempt returns at once instead of waiting for the
     * lock.
     */
    private val mutex = Mutex()

    override fun getSizeFlow(): StateFlow<Size?> = sizeFlow

    override suspend fun openCamera(cameraLensFacing: CameraLensFacing) {
        cameraEngine.openCamera(cameraLensFacing)
    }

    override fun setPreviewTexture(textureView: TextureView) = cameraEngine.setPreviewTexture(textureView)

    override suspend fun prepare(outputFile: File, selectedCamera: SelectedCamera, lifecycleOwner: s_2) {
        this.outputFile = outputFile
        cameraEngine.setUpCamera(selectedCamera.toLensFacing(), lifecycleOwner)

    }

    override suspend fun toggleRecording(recording: Boolean) {
        // Which branch runs depends only on isRecording.
        if (isRecording.get()) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    private suspend fun startRecording() = withContext(dispatcher) {
        // The lock is owned by this coroutine's scope while recording is being set up
        if (!mutex.tryLock(this)) return@withContext
        // Failures are caught so the mutex is always unlocked below, even when configuring the
        // muxer throws, and then handed on to the caller.
        val started = runCatching {
            val recordingSurface = createRecordingSurface()

            // With no surface, the camera and muxer are left untouched and state is not set to
            // Recording.
            recordingSurface?.let {
                cameraEngine.attachRecordingSurface(it)
                mediaMuxerEngine.start()
                isRecording.set(true)
                recordingState.value = RecordingState.Recording(0)
            }
            startProgressUpdate()
        }
        mutex.unlock(this)
        started.getOrThrow()
    }

    private fun createRecordingSurface(): Surface? {
        return outputFile?.let { file ->
            mediaMuxerEngine.setOutputFile(file)
            // The size flow must already hold a value, or the non-null assertion throws inside
            // runCatching and startRecording rethrows it after unlocking. For a 1920x1080 size the
            // muxer gets width 1920, height 1080 and 5 000 000 bit/s.
            mediaMuxerEngine.configure(
                MediaMuxerConfig(
                    3,
                    width = cameraEngine.getSizeFlow().value!!.width,
                    height = cameraEngine.getSizeFlow().value!!.height,
                    bitrate = 5_000_000,
                    frameRate = cameraEngine.getFrameRate(),
                    iFrameInterval = cameraEngine.getIFrameInterval(),
                )
            )
            // Read after configure, so it is the surface made for this configuration.
            mediaMuxerEngine.surface
        }
    }

    override fun getRecordingState(): StateFlow<RecordingState> = recordingState.asStateFlow()
    override suspend fun restartRecording() {
        // Errors from the teardown are swallowed by runCatching. If the lock is already held, the
        // teardown is skipped but startRecording still runs.
        if (mutex.tryLock(this@VideoRecorderEngineImpl)) {
            runCatching {
                mediaMuxerEngine.release()
                cancelProgressUpdate()
                outputFile?.let { deleteFile(it) }
            }
            mutex.unlock(this@VideoRecorderEngineImpl)
        }
        startRecording()
    }

    private fun stopRecording() {
        isRecording.set(false)
        // The muxer is stopped before it is released.
        mediaMuxerEngine.stop()
        mediaMuxerEngine.release()

        val recordingUri = outputFile?.let { Uri.fromFile(it) }


        // When outputFile is null, recordingUri is null and toString yields the text "null".
        recordingState.value = RecordingState.Finished(recordingUri.toString())

        cancelProgressUpdate()
        // Releases the camera as well as the muxer, so stopping ends the whole capture session.
        cameraEngine.release()
    }

    private fun startProgressUpdate() {
        cancelProgressUpdate()
        launchWithId(
            scope,
            id = PROGRESS_UPDATE_TAG
        ) {
            // Collection runs until cancelProgressUpdate cancels it by id or the scope ends.
            cameraEngine.getRecordingProgressFlow().collect(object : FlowCollector<Long> {
                override suspend fun emit(value: Long) {
                    recordingState.value = RecordingState.Recording(value)
                }
            })
        }
    }

    private fun cancelProgressUpdate() = scope.cancelById(PROGRESS_UPDATE_TAG)


    override fun release() {
        // Camera first, then the state goes back to Idle, then the muxer is released.
        cameraEngine.release()
        reset()
        mediaMuxerEngine.release()
        y0_2.i(scope.coroutineContext, null, 1, null)
    }

    override fun reset() {
        // Set before reset returns, so release, which cancels the scope next, still ends in Idle.
        recordingState.value = RecordingState.Idle
    }

}
