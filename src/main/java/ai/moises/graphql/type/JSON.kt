/*
 * Declares the JSON custom scalar, mapped to org.json.JSONObject, for Apollo.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "org.json.JSONObject")
  }
}
