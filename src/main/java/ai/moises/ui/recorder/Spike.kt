package ai.moises.ui.recorder

/** A spike value with its [Type]. */
public data class Spike(
    val value: Float,
    public val type: Type
) {
  /**
   * Because Spike is a data class, two spikes with equal value and Type compare equal.
   */
  public enum class Type {
    Record,
    Playback
  }

}
