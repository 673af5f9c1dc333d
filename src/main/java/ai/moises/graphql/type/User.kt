package ai.moises.graphql.type

import eb.d0_2

public class User {
  public companion object {
    /**
     * Shared by every selection list that refers to User.type, since the companion holds one
     * instance.
     */
    public val type: d0_2 = d0_2("User")
  }
}
