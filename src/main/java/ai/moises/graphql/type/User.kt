/*
 * Holds the ObjectType named User, the type of each root user selection.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class User {
  public companion object {
    public val type: ObjectType = ObjectType("User")
  }
}
