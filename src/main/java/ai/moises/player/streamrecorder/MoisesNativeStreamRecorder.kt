/*
 * Implements StreamRecorder with every method bound to native code in the MoisesMixer library,
 * which LibraryLinker loads when an instance is built.
 */
package ai.moises.player.streamrecorder

import linker.LibraryLinker
import recorder.StreamRecorder

class MoisesNativeStreamRecorder(libraryLinker: LibraryLinker) : StreamRecorder {
    init {
        // The library must be loaded before any external method runs, which the constructor
        // ensures.
        libraryLinker.loadLibrary("MoisesMixer")
    }

    companion object {
    }

    /**
     * StreamRecorderEngineImpl passes file descriptors detached from open temporary files here.
     */
    external override fun setup(streamPath: Int, micPath: Int)

    external override fun setIsMonitoring(isMonitoring: Boolean)

    external override fun getStreamMicInputLevel(): Float

    external override fun setIsStreamMicInputLevelEnabled(isStreamMicInputLevelEnabled: Boolean)

    external override fun prepare()

    external override fun startRecording()

    external override fun stopRecording()

    external override fun release()
}
