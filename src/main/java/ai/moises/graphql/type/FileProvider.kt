package ai.moises.graphql.type

import eb.t_2

public enum class FileProvider(
  public val rawValue: String,
) {
  FILESYSTEM("FILESYSTEM"),
  URL("URL"),
  /**
   * UNKNOWN__ carries its own raw string, just like every other entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: t_2 = t_2("FileProvider")
  }
}
