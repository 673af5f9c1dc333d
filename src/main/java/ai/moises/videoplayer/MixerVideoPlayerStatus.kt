/*
 * Maps the mixer video player's integer status codes to named states: zero and up for setup
 * progress, negative for errors.
 */
package ai.moises.videoplayer

enum class MixerVideoPlayerStatus(val value: Int) {
  Ok(0),
  SetupSurfaceOk(1),
  SetupMixerOk(2),
  SetupPlayerPrepared(3),
  SetupMixerPrepared(4),
  ErrorBase(-1),
  ErrorSurface(ErrorBase.value - 10),
  ErrorUnknown(ErrorBase.value - 999);

  companion object {
    /**
     * Unmatched codes such as -5 fall back to ErrorUnknown, whose value is -1 - 999 = -1000.
     */
    fun fromValue(value: Int) =
      MixerVideoPlayerStatus.entries.find { it.value == value } ?: ErrorUnknown
  }
}
