package ai.moises.graphql.type

import eb.d0_2

public class File {
  public companion object {
    /**
     * Built once with the companion, so every reference shares this one instance.
     */
    public val type: d0_2 = d0_2("File")
  }
}
