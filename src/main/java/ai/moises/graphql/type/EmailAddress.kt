package ai.moises.graphql.type

import eb.r_2

public class EmailAddress {
  public companion object {
    /**
     * Like Date, the Kotlin class given as text is kotlin.Any, not a string type.
     */
    public val type: r_2 = r_2("EmailAddress", "kotlin.Any")
  }
}
