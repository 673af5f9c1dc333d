package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Both properties default to Optional.Absent, so either may be left out.
 */
public data class UserInstrumentsInput(
  public val skillLevel: Optional<Int?> = Optional.Absent,
  public val instrumentId: Optional<String?> = Optional.Absent,
) {
}
