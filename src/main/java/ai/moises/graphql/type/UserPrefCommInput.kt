/*
 * Holds the communication preference input; an Absent field is left out entirely when serialized.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

data class UserPrefCommInput(
  val activity: Optional<UserPrefCommActivityInput?> = Optional.Absent,
  val updates: Optional<UserPrefCommUpdatesInput?> = Optional.Absent
)
