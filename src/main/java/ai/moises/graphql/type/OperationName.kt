/*
 * Enum of operation names; for each of the fourteen constants, rawValue is the constant's own name
 * spelled the same way.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class OperationName(
  public val rawValue: String,
) {
  MASTERING_A("MASTERING_A"),
  SEPARATE_A("SEPARATE_A"),
  SEPARATE_B("SEPARATE_B"),
  SEPARATE_C("SEPARATE_C"),
  SEPARATE_D("SEPARATE_D"),
  SEPARATE_E("SEPARATE_E"),
  DENOISER_A("DENOISER_A"),
  BEATSCHORDS_A("BEATSCHORDS_A"),
  PITCHSHIFTER_A("PITCHSHIFTER_A"),
  BPMDETECT_A("BPMDETECT_A"),
  KARAOKE_A("KARAOKE_A"),
  TRANSCRIBER_A("TRANSCRIBER_A"),
  FINGERPRINT_A("FINGERPRINT_A"),
  /**
   * Follows Apollo's UNKNOWN__ naming and is set apart from the named operations by its trailing
   * underscores.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OperationName")
  }
}
