/*
 * Converts between a file fragment's JSON object and FileFragment, reading and writing only its
 * name field. Both methods work inside an object the caller has already opened, so TaskFragment's
 * File adapter can put __typename and name in one object.
 */
package ai.moises.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FileFragmentImpl_ResponseAdapter {
  object FileFragment: Adapter<ai.moises.graphql.fragment.FileFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.moises.graphql.fragment.FileFragment {
      var name: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "name" leaves the local null, so name!! throws NullPointerException. For
      // example, {"name":"a.wav"} gives FileFragment(name = "a.wav").
      return ai.moises.graphql.fragment.FileFragment(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.moises.graphql.fragment.FileFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
