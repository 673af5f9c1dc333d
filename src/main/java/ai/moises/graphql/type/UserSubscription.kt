package ai.moises.graphql.type

import api.ObjectType

/**
 * Holds only the schema type handle; no fields are modeled here.
 */
class UserSubscription {
  companion object {
    /**
     * The string must match the schema's object type name.
     */
    val type: ObjectType = ObjectType("UserSubscription")
  }
}
