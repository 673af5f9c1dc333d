/*
 * Holds the ObjectType named UserInstruments, the element type of the instruments list.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class UserInstruments {
  public companion object {
    public val type: ObjectType = ObjectType("UserInstruments")
  }
}
