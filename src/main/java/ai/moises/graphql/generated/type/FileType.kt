/*
 * GraphQL FileType enum whose fromRawValue matches the raw string exactly and case-sensitively,
 * falling back to UNKNOWN__ for anything else, e.g. "video".
 */
package ai.moises.graphql.generated.type

enum class FileType(
  val rawValue: String,
) {
  VIDEO("VIDEO"),
  AUDIO("AUDIO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("FileType", listOf("VIDEO", "AUDIO"))

    fun fromRawValue(rawValue: String): FileType = FileType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
