package ai.moises.graphql.adapter

import ai.moises.graphql.UploadFileMutation
import ai.moises.graphql.type.adapter.FileProvider_ResponseAdapter

import eb.a_2
import eb.b_2
import eb.q_2

import ib.e_2
import ib.f_2

object UploadFileMutation_VariablesAdapter : a_2<UploadFileMutation> {
  /**
   * Reading always throws; only writing is supported.
   */
  override fun b(reader: e_2, customScalarAdapters: q_2): UploadFileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun a(
    writer: f_2,
    customScalarAdapters: q_2,
    value: UploadFileMutation,
  ) {
    writer.R0("input")
    b_2.a.a(writer, customScalarAdapters, value.input)
    // The type variable uses FileProvider_ResponseAdapter, the same adapter that reads provider in
    // responses.
    writer.R0("type")
    FileProvider_ResponseAdapter.a(writer, customScalarAdapters, value.type)
  }
}
