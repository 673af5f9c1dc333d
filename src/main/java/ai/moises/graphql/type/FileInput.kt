/*
 * An input object whose four properties are all required; none uses Optional.
 */
package ai.moises.graphql.type

public data class FileInput(
  public val provider: FileProvider,
  public val input: String,
  public val tempLocation: String,
  public val name: String,
) {
}
