/*
 * Drives a Camera2 device that feeds a live preview into a TextureView and, on request, also feeds
 * a recording surface. setTextureView and bindToLifecycle come first: ON_START opens the camera,
 * and both the device callback and the texture listener call configureIfAvailable. That method
 * resolves a preview size on the camera executor and posts the result to the view thread, where a
 * Surface is wrapped and a preview session is started. startRecordingSession replaces that session
 * with one that targets both the preview and the recorder, and it reports elapsed time from frame
 * timestamps. release tears everything down and runs on ON_STOP, on device errors and before a
 * lens switch.
 */
package ai.moises.player.videorecorder.camera2.engine

import ai.moises.extension.cancelById
import ai.moises.extension.launchWithId
import ai.moises.extension.toScopeKey
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.hardware.display.DisplayManager
import android.media.MediaRecorder
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import camerapreview.PreviewSizeResolver
import camerapreview.ResolvedPreview
import com.facebook.appevents.cloudbridge.HW.VrZsyT
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implementação das APIs Camera2 para gerenciamento de câmera, previews e gravações de vídeo.
 *
 * Gerencia todo o ciclo de vida da câmera, configura sessões de captura, controla o FPS de
 * gravação e mantém sincronização com rotações de tela e ciclo de vida Android.
 */
internal class CameraEngineImpl(
    private val context: Context,
    private val screenAngleWatcher: ScreenAngleWatcher,
) : CameraEngine {
    /**
     * A single thread, so camera callbacks, capture callbacks and preview-size resolution run one
     * at a time, in submission order.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val displayManager: DisplayManager by lazy {
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Milliseconds since the first frame of the current recording; reset to 0 by bind, recording
     * start and release.
     */
    private val elapsedMillis = MutableStateFlow(0L)

    /**
     * Stays at 60 unless updateFrameRate derives a positive rate from the stream configuration.
     */
    override var targetFps: Int = 60
        private set

    private var lensFacing = CameraLensFacing.Back
    private var textureView: TextureView? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Guards cameraDevice, which is written from the camera executor and read from the view
     * thread; release holds it too, and Java monitors are reentrant, so the accessor calls inside
     * release do not deadlock.
     */
    private val deviceLock = Any()

    private var cameraDevice: CameraDevice? = null
        get() = synchronized(deviceLock) { field }
        set(value) {
            synchronized(deviceLock) { field = value }
        }

    private var previewSurface: Surface? = null
    private var captureSession: CameraCaptureSession? = null
    override val rotationDegrees: Int
        get() = computeImageRotation()

    /**
     * Size handed to the resolver; a width of 0 means "take the view's current size" on the next
     * configureIfAvailable.
     */
    private var previewSize = Size(0, 0)
    /**
     * Published only on the first size or when the portrait/landscape orientation flips, so
     * collectors see no update for same-orientation changes.
     */
    private val previewSizeFlow = MutableStateFlow(Size(0, 0))
    override val previewSizeState: StateFlow<Size?> = previewSizeFlow
    override val elapsedMillisFlow: StateFlow<Long>
        get() = elapsedMillis.asStateFlow()

    private val surfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
                configureIfAvailable()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
                // Resolves again against the new view size; runCatching swallows a missing camera
                // or lookup failure.
                textureView?.apply {
                    runCatching {
                        val cameraId = findCameraId(lensFacing)
                        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                        PreviewSizeResolver.resolvePreviewSize(
                            textureView = this,
                            viewSize = Size(width, height),
                            containerViewSize = Size(rootView.width, rootView.height),
                            characteristics = characteristics,
                            currentDisplayRotation = displayManager.getDisplay(0).rotation,
                        )
                    }
                }
            }

            // Returning false means TextureView leaves releasing the SurfaceTexture to the app.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }

    private val deviceStateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                // Called on cameraExecutor, since that executor is passed to openCamera.
                cameraDevice = device
                // Resetting forces configureIfAvailable to take the view's current size for the
                // new device.
                previewSize = Size(0, 0)
                // If the texture is not yet available this does nothing, and
                // onSurfaceTextureAvailable later starts the same path.
                configureIfAvailable()
            }

            override fun onDisconnected(device: CameraDevice) {
                // Closed here and cleared before release(), which then does not close it again.
                // release() also stops lifecycle observation until bindToLifecycle runs again.
                device.close()
                cameraDevice = null
                release()
            }

            override fun onError(
                device: CameraDevice,
                error: Int,
            ) {
                device.close()
                cameraDevice = null
                release()
            }
        }

    /**
     * Localiza o identificador interno da câmera correspondente à orientação desejada.
     */
    private fun findCameraId(lensFacing: CameraLensFacing): String {
        // Returns the first id whose LENS_FACING matches; it throws NoSuchElementException when
        // none does, and callers other than computeImageRotation catch that with runCatching.
        return cameraManager.cameraIdList.firstOrNull { cameraId ->
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            facing == lensFacing.toLensFacingValue()
        } ?: throw NoSuchElementException(VrZsyT.mUFQnMzCLpEagP)
    }

    private fun computeImageRotation(): Int {
        val cameraId = findCameraId(lensFacing)
        val chars = cameraManager.getCameraCharacteristics(cameraId)

        // Orientação do sensor
        val sensor = chars.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

        // Rotação atual da tela
        val display = screenAngleWatcher.degrees.value
        val facing = chars.get(CameraCharacteristics.LENS_FACING)
        // Front lenses subtract the display angle and back lenses add it. For example, with sensor
        // 90 and display 90, back gives (90 + 90 + 360) % 360 = 180, and front gives (90 − 90 +
        // 360) % 360 = 0.
        val sign = if (facing == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        return (sensor - display * sign + 360) % 360
    }

    /**
     * Determina se o ciclo de vida associado não existe ou já foi finalizado.
     */
    private fun LifecycleOwner?.isDestroyed() = this == null || lifecycle.currentState == Lifecycle.State.DESTROYED

    /**
     * Abre o dispositivo de câmera correspondente ao modo atual configurado.
     */
    private fun openCamera() {
        // Any failure, including a missing camera or a refused open, is swallowed, and no device
        // callback follows.
        runCatching {
            val cameraId = findCameraId(lensFacing)
            // Closes a previously opened device before asking for a new one.
            cameraDevice?.close()

            cameraManager.openCamera(
                cameraId,
                cameraExecutor,
                deviceStateCallback,
            )
        }
    }

    /**
     * Determina a taxa de quadros adequada com base nas capacidades da câmera.
     */
    private fun updateFrameRate(cameraId: String) {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val configs =
            characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: return

        // If the lookup throws, or the configuration map is missing above, targetFps keeps its
        // previous value.
        runCatching {
            // Duração mínima em nanoseconds
            val minFrameDurationNs =
                configs.getOutputMinFrameDuration(
                    MediaRecorder::class.java,
                    previewSizeState.value,
                )

            // Converte para segundos e depois para FPS
            val durationSeconds = minFrameDurationNs / 1_000_000_000.0
            // For example, a minimum duration of 16_666_666 ns gives about 0.0166667 s, so 1/that
            // truncates to 60; 33_333_333 ns gives 30.
            val realFps = if (durationSeconds > 0) (1.0 / durationSeconds).toInt() else 0

            // Determina o FPS alvo
            targetFps = if (realFps <= 0) targetFps else realFps
        }
    }

    private fun observeLifecycleEvents() {
        // Keyed by textureScopeKey, so bindToLifecycle and release can cancel this collector
        // through cancelById.
        lifecycleOwner?.lifecycleScope?.launchWithId(textureScopeKey) {
            val lifecycle = lifecycleOwner?.lifecycle ?: return@launchWithId
            // eventFlow adds an observer, and that observer is brought up to the current state, so
            // binding an already-started owner also delivers ON_START.
            lifecycle.eventFlow.collect { event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Clearing the field makes onPreviewSizeResolved start a new preview
                        // session once the reopened device reports in.
                        captureSession = null
                        openCamera()
                    }

                    Lifecycle.Event.ON_STOP -> {
                        // release cancels this same collector, so later events are not observed
                        // until the next bindToLifecycle.
                        release()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Aplica o tamanho de preview resolvido e recria a superfície de preview.
     */
    private fun onPreviewSizeResolved(
        resolved: ResolvedPreview,
        cameraId: String,
    ) {
        val viewSize = resolved.size
        val resolvedPortrait = viewSize.width < viewSize.height
        val previousPortrait = previewSizeFlow.value.width < previewSizeFlow.value.height
        // True on the first size (flow still 0×0) or when orientation flips. For example, a
        // previous size of 1080×1920 (portrait) and a resolved size of 1920×1080 (landscape)
        // publish the new size, while 1080×1920 followed by 720×1280 does not.
        val didChange =
            previewSizeFlow.value.height == 0 && previewSizeFlow.value.width == 0 ||
                previousPortrait != resolvedPortrait
        if (didChange) {
            previewSizeFlow.value = viewSize
        }
        // Runs on the view thread via post; the old Surface wrapper is released before the texture
        // is wrapped again.
        this@CameraEngineImpl.previewSurface?.release()
        this@CameraEngineImpl.previewSurface = Surface(resolved.surfaceTexture)
        // Reads previewSizeState, so it must follow the flow update above.
        updateFrameRate(cameraId)
        // Only starts a session when none exists, so a size change during preview or recording
        // keeps the current session.
        if (captureSession == null) startPreview()
    }

    /**
     * Resolve o tamanho do preview quando a superfície da TextureView está disponível.
     */
    private fun configureIfAvailable() {
        textureView?.apply {
            // Without an available texture there is nothing to wrap; onSurfaceTextureAvailable
            // calls this again later.
            if (!isAvailable) return
            // Camera lookups run off the view thread, and the result is posted back because
            // onPreviewSizeResolved replaces the view's Surface.
            cameraExecutor.execute {
                runCatching {
                    val cameraId = findCameraId(lensFacing)
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    if (previewSize.width == 0) previewSize = Size(width, height)
                    val resolved =
                        PreviewSizeResolver.resolvePreviewSize(
                            textureView = this,
                            viewSize = previewSize,
                            containerViewSize = Size(rootView.width, rootView.height),
                            characteristics = characteristics,
                            currentDisplayRotation = displayManager.getDisplay(0).rotation,
                        )
                    post { onPreviewSizeResolved(resolved, cameraId) }
                }
            }
        }
    }

    /**
     * Cria a sessão de captura do preview na superfície atual.
     */
    private fun startPreview() {
        // Closes any earlier session before building the new one.
        captureSession?.close()
        // Returns when the device is not yet open; onOpened re-enters this path through
        // configureIfAvailable.
        val device = cameraDevice ?: return

        val builder =
            device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                // Requires onPreviewSizeResolved to have set previewSurface first.
                addTarget(previewSurface!!)
            }
        val request = builder.build()

        val outputs =
            listOf(
                OutputConfiguration(previewSurface!!),
            )

        device.createCaptureSession(
            SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                outputs,
                cameraExecutor,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The session is stored before the request, so it is kept even if starting
                        // the repeating request throws.
                        runCatching {
                            captureSession = session
                            session.setSingleRepeatingRequest(
                                request,
                                cameraExecutor,
                                object : CameraCaptureSession.CaptureCallback() {},
                            )
                        }
                    }

                    // On failure captureSession stays null, so the next resolved size tries
                    // startPreview again.
                    override fun onConfigureFailed(session: CameraCaptureSession) = Unit
                },
            ),
        )
    }

    override fun bindToLifecycle(
        cameraLensFacing: CameraLensFacing,
        lifecycleOwner: LifecycleOwner,
    ) {
        lensFacing = cameraLensFacing
        elapsedMillis.value = 0
        // Observation restarts only when there is no live owner or the owner changed, and the old
        // owner's collector is cancelled first.
        if (this.lifecycleOwner.isDestroyed() ||
            this.lifecycleOwner != lifecycleOwner
        ) {
            this.lifecycleOwner?.lifecycleScope?.cancelById(textureScopeKey)
            this.lifecycleOwner = lifecycleOwner
            observeLifecycleEvents()
        }
        // Unregisters before registering, so each bind starts from a fresh orientation
        // registration.
        screenAngleWatcher.unregisterOnOrientationChange()
        screenAngleWatcher.registerOnOrientationChange()
    }

    override suspend fun switchLensFacing(lensFacing: CameraLensFacing) {
        // Drops session, device, surface and lifecycle binding; the new device then runs through
        // onOpened, which builds a fresh preview surface.
        release()
        this.lensFacing = lensFacing
        openCamera()
    }

    /**
     * Configura a captura de vídeo usando o `MediaRecorder` como superfície de saída.
     */
    override suspend fun startRecordingSession(surface: Surface) {
        // Without an open device no session is created and the call returns quietly.
        val device = cameraDevice ?: return
        val builder =
            device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                // Keeps the preview running during recording and, like startPreview, requires
                // previewSurface to be set.
                addTarget(previewSurface!!)
                addTarget(surface)
            }
        val request = builder.build()
        val outputs =
            listOf(
                OutputConfiguration(previewSurface!!),
                OutputConfiguration(surface),
            )
        elapsedMillis.value = 0
        // Creating a new session on the device closes the current preview session.
        device.createCaptureSession(
            SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                outputs,
                cameraExecutor,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // Captured by the callback below; the first frame's timestamp becomes time
                        // zero. For example, a first timestamp of 5_000_000_000 ns and a later one
                        // of 6_500_000_000 ns give 1500 ms.
                        var startTimeNs = 0L
                        session.setSingleRepeatingRequest(
                            request,
                            cameraExecutor,
                            object : CameraCaptureSession.CaptureCallback() {
                                override fun onCaptureStarted(
                                    session: CameraCaptureSession,
                                    request: CaptureRequest,
                                    timestamp: Long,
                                    frameNumber: Long,
                                ) {
                                    if (startTimeNs == 0L) startTimeNs = timestamp
                                    elapsedMillis.value =
                                        TimeUnit.NANOSECONDS.toMillis(timestamp - startTimeNs)
                                }
                            },
                        )
                        // Set after the repeating request starts, so an exception there leaves the
                        // previous field value.
                        captureSession = session
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        session.close()
                        captureSession = null
                    }
                },
            ),
        )
    }

    override fun setTextureView(textureView: TextureView) {
        this.textureView = textureView
        // The listener calls configureIfAvailable once the texture becomes available.
        textureView.surfaceTextureListener = surfaceTextureListener
    }

    /**
     * Libera recursos associados à sessão, superfícies e bindings de ciclo de vida.
     */
    override fun release() {
        // Each step has its own runCatching, so a failure in one still lets the later ones run.
        // Captures are aborted, then the session, device and surface are closed in that order.
        synchronized(deviceLock) {
            runCatching {
                // Aborta capturas pendentes antes de fechar a sessão.
                captureSession?.abortCaptures()
                captureSession?.close()
                captureSession = null
            }
            runCatching {
                cameraDevice?.close()
                cameraDevice = null
            }
            runCatching {
                previewSurface?.release()
                previewSurface = null
            }
            // Ends lifecycle observation and forgets the owner, so the next bindToLifecycle starts
            // observing again.
            lifecycleOwner?.lifecycleScope?.cancelById(textureScopeKey)
            lifecycleOwner = null
            elapsedMillis.value = 0
            screenAngleWatcher.unregisterOnOrientationChange()
        }
    }

    private companion object {
        /**
         * The one key shared by launchWithId and cancelById for the lifecycle collector.
         */
        val textureScopeKey = "textureLifecycleScope".toScopeKey()
    }
}
