/*
 * Holds the Apollo ObjectType named File in a companion value.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class File {
  public companion object {
    public val type: ObjectType = ObjectType("File")
  }
}
