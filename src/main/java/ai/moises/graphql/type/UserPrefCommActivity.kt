package ai.moises.graphql.type

import eb.d0_2

public class UserPrefCommActivity {
  public companion object {
    /**
     * Built once with the companion; the string repeats the class name exactly.
     */
    public val type: d0_2 = d0_2("UserPrefCommActivity")
  }
}
