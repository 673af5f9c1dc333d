/*
 * Reads and writes a task object whose file and operations fields hold nested objects, each
 * carrying __typename plus a fragment. TaskFragment decodes id, file and operations, handing each
 * nested object to File or Operation through obj(true), the buffered form. Those adapters pass
 * over the same object twice: first for __typename, then, after rewind, through FileFragment's or
 * OperationFragment's own adapter. When writing, they put __typename and the fragment's fields
 * into one object.
 */
package ai.moises.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TaskFragmentImpl_ResponseAdapter {
  object TaskFragment: Adapter<ai.moises.graphql.fragment.TaskFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "file", "operations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.moises.graphql.fragment.TaskFragment {
      var id: String? = null
      var file: ai.moises.graphql.fragment.TaskFragment.File? = null
      var operations: List<ai.moises.graphql.fragment.TaskFragment.Operation?>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> file = File.obj(true).fromJson(reader, customScalarAdapters)
          // Each array element is either an object read by Operation or a JSON null, so [{...},
          // null] yields a two-entry list whose second entry is null; the array itself must be
          // present.
          2 -> operations = Operation.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here, and any missing key makes the matching !! throw
      // NullPointerException.
      return ai.moises.graphql.fragment.TaskFragment(
        id = id!!,
        file = file!!,
        operations = operations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.moises.graphql.fragment.TaskFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("file")
      // obj(true) opens and closes the object around File.toJson, which writes only key/value
      // pairs.
      File.obj(true).toJson(writer, customScalarAdapters, value.file)

      writer.name("operations")
      Operation.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.operations)
    }
  }

  object File: Adapter<ai.moises.graphql.fragment.TaskFragment.File> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.moises.graphql.fragment.TaskFragment.File {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nested object without __typename fails here with IllegalStateException carrying this
      // message, before the fragment is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This second pass picks up "name" for FileFragment; rewind depends on obj(true) in
      // TaskFragment having buffered the object.
      val fileFragment = FileFragmentImpl_ResponseAdapter.FileFragment.fromJson(reader, customScalarAdapters)

      return ai.moises.graphql.fragment.TaskFragment.File(
        __typename = __typename,
        fileFragment = fileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.moises.graphql.fragment.TaskFragment.File) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes "name" into the same object right after __typename, so the output is {"__typename":
      // ..., "name": ...}.
      FileFragmentImpl_ResponseAdapter.FileFragment.toJson(writer, customScalarAdapters, value.fileFragment)

    }
  }

  object Operation: Adapter<ai.moises.graphql.fragment.TaskFragment.Operation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.moises.graphql.fragment.TaskFragment.Operation {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This is the same two-pass read as File, but here the second pass fills all six
      // OperationFragment fields from the one object.
      val operationFragment = OperationFragmentImpl_ResponseAdapter.OperationFragment.fromJson(reader, customScalarAdapters)

      return ai.moises.graphql.fragment.TaskFragment.Operation(
        __typename = __typename,
        operationFragment = operationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.moises.graphql.fragment.TaskFragment.Operation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OperationFragment's six keys follow __typename inside the same object, which the list
      // element's obj wrapper opened.
      OperationFragmentImpl_ResponseAdapter.OperationFragment.toJson(writer, customScalarAdapters, value.operationFragment)

    }
  }
}
