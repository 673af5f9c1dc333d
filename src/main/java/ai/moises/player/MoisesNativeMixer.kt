/*
 * Binds the MixerApi interface to native code: each method is declared external with no Kotlin
 * body, so playback, seeking, pitch, speed, per-track volume and balance, and lifecycle calls all
 * run in the native library. The class keeps no fields, so any mixer state lives on the native
 * side.
 */
package ai.moises.player

import mixer.MixerApi

/**
 * Every member is external, so calling one before the native library is loaded throws
 * UnsatisfiedLinkError.
 */
class MoisesNativeMixer : MixerApi {
    external override fun getCurrentPosition(): Long
    external override fun prepare(paths: Array<String>, bpm: Float)
    external override fun play(tracks: IntArray)
    external override fun pause()
    external override fun seek(milliseconds: Long, isFastSeek: Boolean, shouldRefreshMixer: Boolean)
    external override fun setPitch(index: Int, pitch: IntArray)
    external override fun getSpeed(): Double
    external override fun setSpeed(speed: Double)
    external override fun getIsPlaying(): Boolean
    external override fun getBalance(index: Int): FloatArray
    external override fun setBalance(index: Int, balance: Float, synchronize: Float)
    external override fun getVolume(index: Int): Float
    external override fun setVolume(index: Int, gain: Float)
    external override fun onFinish()
    external override fun playOnly(index: Int)
    external override fun release()
    external override fun addTrack(name: String, index: Int, channels: Int)
    external override fun getPitch(): Int
    external override fun setPendingPlayersToProcess(processingIsDone: Boolean)
    external override fun hasFinishedRecently(): Boolean
    external override fun getFirstPlayerLatestEvent(): Int
    external override fun nativeInit(sampleRate: Int, framesPerBurst: Int)
}
