/*
 * Holds one operation's fields: id and name are required, while status, result, createdAt and
 * params may be null.
 */
package ai.moises.graphql.fragment

import ai.moises.graphql.type.OperationStatus
import com.apollographql.apollo3.api.Fragment
import org.json.JSONObject

data class OperationFragment(
  val id: String,
  val name: String,
  val status: OperationStatus?,
  val result: JSONObject?,
  val createdAt: Any?,
  val params: JSONObject?,
) : Fragment.Data
