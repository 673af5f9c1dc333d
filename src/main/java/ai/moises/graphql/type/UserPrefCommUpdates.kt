/*
 * Exposes the GraphQL object type UserPrefCommUpdates as a companion constant.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.ObjectType

class UserPrefCommUpdates {
  companion object {
    val type: ObjectType = ObjectType("UserPrefCommUpdates")
  }
}
