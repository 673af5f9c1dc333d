/*
 * Holds the Apollo ObjectType named FileOutput in a companion value.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class FileOutput {
  public companion object {
    public val type: ObjectType = ObjectType("FileOutput")
  }
}
