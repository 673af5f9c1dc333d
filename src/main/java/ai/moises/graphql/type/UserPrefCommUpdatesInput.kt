/*
 * Holds the push and email flags; an Absent flag is not serialized.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

data class UserPrefCommUpdatesInput(
  val push: Optional<Boolean?> = Optional.Absent,
  val email: Optional<Boolean?> = Optional.Absent
)
