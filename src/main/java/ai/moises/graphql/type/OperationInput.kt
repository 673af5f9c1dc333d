package ai.moises.graphql.type

import eb.f0_2

/**
 * Neither property has a default, so params must be given even though wrapped in f0_2.
 */
public data class OperationInput(
  public val name: OperationName,
  public val params: f0_2<org.json.JSONObject>,
) {
}
