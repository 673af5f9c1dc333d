package ai.moises.graphql.type

import eb.r_2

public class JSONObject {
  public companion object {
    /**
     * Unlike Date and EmailAddress, the Kotlin class named as text is org.json.JSONObject.
     */
    public val type: r_2 = r_2("JSONObject", "org.json.JSONObject")
  }
}
