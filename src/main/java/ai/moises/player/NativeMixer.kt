/*
 * Declares a Kotlin face over a native audio mixer: every member is external, so each call is
 * carried out by a JNI implementation, and calling one before that native library is loaded throws
 * UnsatisfiedLinkError.
 */
package ai.moises.player

class NativeMixer {
    external fun nativeInit(sampleRate: Int, bufferSize: Int)
    external fun prepare(paths: Array<String>, volume: Float)
    external fun addTrack(path: String, trackId: Int, flags: Int)
    external fun play(muted : IntArray)
    external fun playOnly(trackIdPlay: Int)
    external fun pause()
    external fun release()
    external fun getFirstPlayerLatestEvent(): Int
    external fun seek(millis: Long, autoPlay: Boolean, skip: Boolean)
    external fun getDuration(): Long
    external fun getCurrentPosition(): Long
    external fun setVolume(trackId: Int, vol: Float)
    external fun getIsPlaying(): Boolean
    external fun getSpeed(): Double
    external fun setSpeed(speed: Double)
    external fun onFinish()
    external fun hasFinishedRecently(): Boolean



    external fun setPitch(trackId: Int, pitch: IntArray)
    external fun getPitch(): Int
    external fun setBalance(trackId: Int, l: Float, r: Float)
    /**
     * The returned array is built on the native side, so its length and order are set there rather
     * than here.
     */
    external fun getBalance(trackId: Int) : FloatArray

}
