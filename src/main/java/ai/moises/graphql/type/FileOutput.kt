package ai.moises.graphql.type

import eb.d0_2

public class FileOutput {
  public companion object {
    /**
     * Built once with the companion; its string repeats the class name exactly.
     */
    public val type: d0_2 = d0_2("FileOutput")
  }
}
