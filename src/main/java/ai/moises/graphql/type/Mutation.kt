/*
 * Holds the Apollo ObjectType named Mutation in a companion value.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType("Mutation")
  }
}
