/*
 * Names the custom scalar EmailAddress, mapped to kotlin.Any; user details select it as email.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class EmailAddress {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("EmailAddress", "kotlin.Any")
  }
}
