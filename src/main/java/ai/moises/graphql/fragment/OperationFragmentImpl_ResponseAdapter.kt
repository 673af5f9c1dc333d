/*
 * Turns an operation object's JSON into OperationFragment and back, matching six keys by their
 * position in RESPONSE_NAMES. fromJson fills one local per key and then builds the data class,
 * while toJson writes all six keys in a fixed order. status goes through
 * OperationStatus_ResponseAdapter, the two JSONObject fields go through the adapter registered for
 * the JSONObject custom scalar, and createdAt is kept as an untyped value.
 */
package ai.moises.graphql.fragment

import ai.moises.graphql.type.OperationStatus
import ai.moises.graphql.type.adapter.OperationStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.json.JSONObject

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OperationFragmentImpl_ResponseAdapter {
  object OperationFragment: Adapter<ai.moises.graphql.fragment.OperationFragment> {
    /**
     * Each index here must match its branch in fromJson's when; reordering the list without the
     * branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "status", "result", "createdAt", "params")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.moises.graphql.fragment.OperationFragment {
      var id: String? = null
      var name: String? = null
      var status: OperationStatus? = null
      var result: JSONObject? = null
      var createdAt: Any? = null
      var params: JSONObject? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null becomes a null status instead of being passed to the enum
          // adapter.
          2 -> status = OperationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> result = customScalarAdapters.responseAdapterFor<JSONObject>(ai.moises.graphql.type.JSONObject.type).nullable().fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps createdAt as whatever JSON value arrives, such as a string, a
          // number or a nested map, without converting it to a date type.
          4 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> params = customScalarAdapters.responseAdapterFor<JSONObject>(ai.moises.graphql.type.JSONObject.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name are forced with !!, so a missing id or name throws NullPointerException,
      // while optional keys that are absent stay null.
      return ai.moises.graphql.fragment.OperationFragment(
        id = id!!,
        name = name!!,
        status = status,
        result = result,
        createdAt = createdAt,
        params = params
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.moises.graphql.fragment.OperationFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      OperationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("result")
      customScalarAdapters.responseAdapterFor<JSONObject>(ai.moises.graphql.type.JSONObject.type).nullable().toJson(writer, customScalarAdapters, value.result)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("params")
      customScalarAdapters.responseAdapterFor<JSONObject>(ai.moises.graphql.type.JSONObject.type).nullable().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
