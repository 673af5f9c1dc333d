/*
 * Enum of file sources; each constant's rawValue equals its own name, UNKNOWN__ included.
 */
package ai.moises.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class FileProvider(
  public val rawValue: String,
) {
  FILESYSTEM("FILESYSTEM"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FileProvider")
  }
}
