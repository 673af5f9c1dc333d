/*
 * Holds the Apollo ObjectType named Query in a companion value.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType("Query")
  }
}
