/*
 * Enum of operation statuses from QUEUED to FAILED, plus UNKNOWN__, with each rawValue equal to
 * its name.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class OperationStatus(
  public val rawValue: String,
) {
  QUEUED("QUEUED"),
  STARTED("STARTED"),
  COMPLETED("COMPLETED"),
  FAILED("FAILED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OperationStatus")
  }
}
