/*
 * Wraps the communication preferences; Absent leaves the field out when serialized.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

data class UserPrefInput(
  val communication: Optional<UserPrefCommInput?> = Optional.Absent
)
