/*
 * GraphQL TrackOrderField values, each keeping its schema string in rawValue. fromRawValue does an
 * exact match over entries, so "bpm" or any unlisted name yields UNKNOWN__, which the EnumType
 * list leaves out.
 */
package ai.moises.graphql.generated.type

enum class TrackOrderField(
  val rawValue: String,
) {
  RECENT("RECENT"),
  PLAYED("PLAYED"),
  ARTIST("ARTIST"),
  TITLE("TITLE"),
  GENRE("GENRE"),
  BPM("BPM"),
  KEY("KEY"),
  DURATION("DURATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("TrackOrderField", listOf("RECENT", "PLAYED", "ARTIST", "TITLE", "GENRE", "BPM", "KEY", "DURATION"))

    fun fromRawValue(rawValue: String): TrackOrderField = TrackOrderField.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
