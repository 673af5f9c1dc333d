package ai.moises.graphql.type

import api.ObjectType

/**
 * Holds only the schema type handle; no fields are modeled here.
 */
class UserPrefCommUpdates {
  companion object {
    /**
     * The string must match the schema's object type name.
     */
    val type: ObjectType = ObjectType("UserPrefCommUpdates")
  }
}
