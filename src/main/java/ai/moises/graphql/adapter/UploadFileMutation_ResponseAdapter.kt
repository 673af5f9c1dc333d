package ai.moises.graphql.adapter

import ai.moises.graphql.UploadFileMutation
import ai.moises.graphql.type.FileProvider
import ai.moises.graphql.type.adapter.FileProvider_ResponseAdapter

import eb.a_2
import eb.q_2

import ib.e_2
import ib.f_2

import wg.b_2

object UploadFileMutation_ResponseAdapter {
  object Data : a_2<UploadFileMutation.Data> {
    private val RESPONSE_NAMES = b_2.F("uploadFile")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UploadFileMutation.Data
    ) {
      writer.R0("uploadFile")
      eb.b_2.d(UploadFile, false, 1).a(writer, customScalarAdapters, value.uploadFile)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UploadFileMutation.Data {
      var uploadFile: UploadFileMutation.UploadFile? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> uploadFile = eb.b_2.d(UploadFile, false, 1).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if uploadFile was not set when the loop ended.
      return UploadFileMutation.Data(
        uploadFile = uploadFile!!,
      )
    }
  }

  object UploadFile : a_2<UploadFileMutation.UploadFile> {
    /**
     * Indices 0 to 4 follow this array's order; the when branches in b rely on it.
     */
    private val RESPONSE_NAMES = b_2.G(arrayOf("signedUrl", "input", "tempLocation", "name",
        "provider"))

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UploadFileMutation.UploadFile
    ) {
      // Keys are written in RESPONSE_NAMES order.
      writer.R0("signedUrl")
      eb.b_2.i.a(writer, customScalarAdapters, value.signedUrl)
      writer.R0("input")
      eb.b_2.a.a(writer, customScalarAdapters, value.input)
      writer.R0("tempLocation")
      eb.b_2.a.a(writer, customScalarAdapters, value.tempLocation)
      writer.R0("name")
      eb.b_2.a.a(writer, customScalarAdapters, value.name)
      writer.R0("provider")
      FileProvider_ResponseAdapter.a(writer, customScalarAdapters, value.provider)
    }

    /**
     * Each local starts null and is filled when its key matches; a repeated key overwrites the
     * earlier value.
     */
    override fun b(reader: e_2, customScalarAdapters: q_2): UploadFileMutation.UploadFile {
      var signedUrl: String? = null
      var input: String? = null
      var tempLocation: String? = null
      var name: String? = null
      var provider: FileProvider? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> signedUrl = eb.b_2.i.b(reader, customScalarAdapters)
          1 -> input = eb.b_2.a.b(reader, customScalarAdapters)
          2 -> tempLocation = eb.b_2.a.b(reader, customScalarAdapters)
          3 -> name = eb.b_2.a.b(reader, customScalarAdapters)
          4 -> provider = FileProvider_ResponseAdapter.b(reader, customScalarAdapters)
          else -> break
        }
      }
      // input, tempLocation, name and provider throw NullPointerException if never set; only
      // signedUrl may stay null.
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
