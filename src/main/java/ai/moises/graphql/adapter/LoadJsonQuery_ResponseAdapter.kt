/*
 * Converts the LoadJsonQuery response, whose one field loadJson is the custom JSON scalar, between
 * JSON and a Data object holding an org.json JSONObject. Both reading and writing delegate the
 * scalar to the adapter registered in customScalarAdapters for JSON.type.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.LoadJsonQuery
import ai.moises.graphql.type.JSON

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import org.json.JSONObject

object LoadJsonQuery_ResponseAdapter {
  object Data : Adapter<LoadJsonQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("loadJson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadJsonQuery.Data {
      var loadJson: JSONObject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // How the JSON tokens become a JSONObject is decided entirely by the adapter registered
          // for JSON.type.
          0 -> loadJson = customScalarAdapters.responseAdapterFor<JSONObject>(JSON.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without loadJson leaves the variable null, and the !! throws
      // NullPointerException.
      return LoadJsonQuery.Data(
        loadJson = loadJson!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoadJsonQuery.Data
    ) {
      writer.name("loadJson")
      customScalarAdapters.responseAdapterFor<JSONObject>(JSON.type).toJson(writer, customScalarAdapters, value.loadJson)
    }
  }
}
