/*
 * Names the custom scalar Date, mapped to kotlin.Any.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
