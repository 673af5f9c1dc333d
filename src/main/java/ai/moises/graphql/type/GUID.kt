/*
 * Declares the GUID custom scalar, mapped to kotlin.Any, for Apollo.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GUID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("GUID", "kotlin.Any")
  }
}
