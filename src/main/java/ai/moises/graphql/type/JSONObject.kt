/*
 * Names the custom scalar JSONObject, mapped to org.json.JSONObject rather than kotlin.Any.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSONObject {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSONObject", "org.json.JSONObject")
  }
}
