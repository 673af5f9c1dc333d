package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Both properties default to Optional.Absent, so either may be left out.
 */
public data class UserPrefCommActivityInput(
  public val push: Optional<Boolean?> = Optional.Absent,
  public val email: Optional<Boolean?> = Optional.Absent,
) {
}
