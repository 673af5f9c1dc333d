package ai.moises.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * name is required; params defaults to Optional.Absent, so it may be left out.
 */
public data class OperationInput(
  public val name: OperationName,
  public val params: Optional<org.json.JSONObject?> = Optional.Absent,
) {
}
