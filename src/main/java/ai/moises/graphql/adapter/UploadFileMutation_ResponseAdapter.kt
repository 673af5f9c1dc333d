/*
 * Converts the UploadFileMutation response between JSON and Kotlin objects: Data wraps a single
 * uploadFile object carrying a signed URL, input, temporary location, name and a FileProvider
 * value. fromJson gathers the five fields in any order and then requires every field except
 * signedUrl to have been found. toJson writes the fields back in the order of RESPONSE_NAMES.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UploadFileMutation
import ai.moises.graphql.type.FileProvider
import ai.moises.graphql.type.adapter.FileProvider_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object UploadFileMutation_ResponseAdapter {
  object Data : Adapter<UploadFileMutation.Data> {
    private val RESPONSE_NAMES = listOf("uploadFile")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadFileMutation.Data
    ) {
      writer.name("uploadFile")
      UploadFile.obj().toJson(writer, customScalarAdapters, value.uploadFile)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.Data {
      var uploadFile: UploadFileMutation.UploadFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uploadFile = UploadFile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the uploadFile key throws a NullPointerException here.
      return UploadFileMutation.Data(
        uploadFile = uploadFile!!,
      )
    }
  }

  object UploadFile : Adapter<UploadFileMutation.UploadFile> {
    /**
     * Each name's position is its branch number in fromJson below, from 0 for signedUrl to 4 for
     * provider.
     */
    private val RESPONSE_NAMES = listOf("signedUrl", "input", "tempLocation", "name",
        "provider")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadFileMutation.UploadFile
    ) {
      writer.name("signedUrl")
      // Only signedUrl goes through the nullable adapter; the other strings use StringAdapter,
      // which expects a non-null value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("input")
      StringAdapter.toJson(writer, customScalarAdapters, value.input)
      writer.name("tempLocation")
      StringAdapter.toJson(writer, customScalarAdapters, value.tempLocation)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("provider")
      FileProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation.UploadFile {
      var signedUrl: String? = null
      var input: String? = null
      var tempLocation: String? = null
      var name: String? = null
      var provider: FileProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> input = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tempLocation = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // provider is decoded into the FileProvider type by FileProvider_ResponseAdapter rather
          // than read as a plain string.
          4 -> provider = FileProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except signedUrl is asserted non-null. A response missing input, tempLocation,
      // name or provider throws a NullPointerException, while one missing only signedUrl still
      // builds with signedUrl = null.
      return UploadFileMutation.UploadFile(
        signedUrl = signedUrl,
        input = input!!,
        tempLocation = tempLocation!!,
        name = name!!,
        provider = provider!!,
      )
    }
  }
}
