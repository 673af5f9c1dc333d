package ai.moises.graphql.type

import eb.r_2

public class Date {
  public companion object {
    /**
     * The second string names the Kotlin class as text; here it is kotlin.Any.
     */
    public val type: r_2 = r_2("Date", "kotlin.Any")
  }
}
