package ai.moises.graphql.type

import eb.d0_2

public class Operation {
  public companion object {
    /**
     * One shared instance per class load; the string matches the class name.
     */
    public val type: d0_2 = d0_2("Operation")
  }
}
