/*
 * Converts the JSON response of a user-details GraphQL query to and from UserDetailsQuery values,
 * with one adapter object per nested type. Data reads the user object. User branches to
 * Subscription, which holds Details, and to Preferences, which holds Communication, which holds
 * Activity and Updates. Each nested object is reached through obj().nullable(), so a JSON null
 * yields a null field. Every fromJson gathers fields into local nullable variables while
 * selectName matches names from its RESPONSE_NAMES, then builds the value once the loop ends.
 * Every toJson writes all field names in that same order, null ones included.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UserDetailsQuery
import ai.moises.graphql.type.JSON
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserDetailsQuery_ResponseAdapter {
  public object Data : Adapter<UserDetailsQuery.Data> {
    /**
     * The position of each name here is the index the when in fromJson matches on, so reordering
     * this list without renumbering the branches would send values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * Reads fields of an object the reader has already entered and does not call beginObject or
     * endObject itself. If the user field is absent, Data is built with user null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Data {
      var _user: UserDetailsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes User enter and leave the nested JSON object around its own fromJson.
          // nullable() returns null for a JSON null without calling User at all.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Data,
    ) {
      // Each value must be preceded by its name. user is written even when null, which gives
      // "user": null rather than leaving the key out.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserDetailsQuery.User> {
    /**
     * Indices 0 to 7 in this list correspond to the eight branches of fromJson. For example,
     * "preferences" at index 6 goes to _preferences.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "email", "emailVerified",
        "profilePictureUrl", "subscription", "preferences", "featureFlags")

    /**
     * Any field that never appears in the object keeps its initial null. If a name appears twice,
     * the later value wins, because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.User {
      // _id is nullable only while reading. The built User needs a non-null id, which is enforced
      // when the value is constructed below.
      var _id: String? = null
      var _name: String? = null
      // email is held as Any?, unlike the String fields. It is read and written with NullableAnyAdapter rather
      // than NullableStringAdapter, so changing its type means changing that adapter as well.
      var _email: Any? = null
      var _emailVerified: Boolean? = null
      var _profilePictureUrl: String? = null
      var _subscription: UserDetailsQuery.Subscription? = null
      var _preferences: UserDetailsQuery.Preferences? = null
      var _featureFlags: JSONObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _profilePictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _preferences = Preferences.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike every other field, this adapter comes from customScalarAdapters keyed by
          // JSON.type, not from Adapters. How featureFlags is handled therefore depends on what the
          // caller passes in.
          7 -> _featureFlags = customScalarAdapters.responseAdapterFor<JSONObject>(
              JSON.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws a NullPointerException when the object had no id field, whereas every other
      // missing field just stays null.
      return UserDetailsQuery.User(
        id = _id!!,
        name = _name,
        email = _email,
        emailVerified = _emailVerified,
        profilePictureUrl = _profilePictureUrl,
        subscription = _subscription,
        preferences = _preferences,
        featureFlags = _featureFlags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.User,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null value is written as JSON null
      // rather than omitted. A User read back from this output therefore has every field set
      // exactly as written.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("emailVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
      writer.name("profilePictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureUrl)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscription)
      writer.name("preferences")
      Preferences.obj().nullable().toJson(writer, customScalarAdapters,
          value.preferences)
      writer.name("featureFlags")
      // This uses the same lookup on JSON.type as fromJson. Writing then reading featureFlags
      // gives back matching data only if the same customScalarAdapters is passed to both calls.
      customScalarAdapters.responseAdapterFor<JSONObject>(JSON.type).nullable().toJson(writer,
          customScalarAdapters, value.featureFlags)
    }
  }

  /**
   * Maps the subscription object. All four of its fields are optional and default to null when
   * absent.
   */
  public object Subscription : Adapter<UserDetailsQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("isPremium", "availableCredits",
        "currentMonthlyUsage", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Subscription {
      var _isPremium: Boolean? = null
      // availableCredits and currentMonthlyUsage are both Int? read through NullableIntAdapter. No relation
      // between them, such as usage not exceeding credits, is checked here.
      var _availableCredits: Int? = null
      var _currentMonthlyUsage: Int? = null
      var _details: UserDetailsQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPremium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availableCredits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentMonthlyUsage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Details is nested one level deeper, and obj() enters and leaves that inner object. A
          // JSON null for details gives a null, not an empty Details.
          3 -> _details = Details.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // With no matching fields, for example {}, this builds a Subscription whose four fields are
      // all null.
      return UserDetailsQuery.Subscription(
        isPremium = _isPremium,
        availableCredits = _availableCredits,
        currentMonthlyUsage = _currentMonthlyUsage,
        details = _details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Subscription,
    ) {
      // Writes the four fields in RESPONSE_NAMES order, and nulls are written as JSON null.
      writer.name("isPremium")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium)
      writer.name("availableCredits")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableCredits)
      writer.name("currentMonthlyUsage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMonthlyUsage)
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Holds a single optional field. An empty object yields a Details with providerGateway null.
   */
  public object Details : Adapter<UserDetailsQuery.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("providerGateway")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Details {
      var _providerGateway: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerGateway = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Details(
        providerGateway = _providerGateway
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Details,
    ) {
      writer.name("providerGateway")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerGateway)
    }
  }

  /**
   * Its only field, communication, is delegated to Communication, so everything under preferences
   * goes through that adapter.
   */
  public object Preferences : Adapter<UserDetailsQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("communication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Preferences {
      var _communication: UserDetailsQuery.Communication? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _communication = Communication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Preferences(
        communication = _communication
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Preferences,
    ) {
      writer.name("communication")
      Communication.obj().nullable().toJson(writer, customScalarAdapters,
          value.communication)
    }
  }

  /**
   * activity and updates go to two separate adapters, Activity and Updates, even though both read
   * push and email. Changing one of them does not change the other.
   */
  public object Communication : Adapter<UserDetailsQuery.Communication> {
    public val RESPONSE_NAMES: List<String> = listOf("activity", "updates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Communication {
      var _activity: UserDetailsQuery.Activity? = null
      var _updates: UserDetailsQuery.Updates? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // index 0 is "activity" and index 1 is "updates", following RESPONSE_NAMES above.
          0 -> _activity = Activity.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _updates = Updates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Communication(
        activity = _activity,
        updates = _updates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Communication,
    ) {
      writer.name("activity")
      Activity.obj().nullable().toJson(writer, customScalarAdapters, value.activity)
      writer.name("updates")
      Updates.obj().nullable().toJson(writer, customScalarAdapters, value.updates)
    }
  }

  /**
   * Reads two optional booleans: index 0 is push and index 1 is email. A JSON null or an absent
   * key both leave the field null.
   */
  public object Activity : Adapter<UserDetailsQuery.Activity> {
    public val RESPONSE_NAMES: List<String> = listOf("push", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Activity {
      var _push: Boolean? = null
      var _email: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Activity(
        push = _push,
        email = _email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Activity,
    ) {
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("email")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Has the same names, indices and nullable booleans as Activity, but produces
   * UserDetailsQuery.Updates.
   */
  public object Updates : Adapter<UserDetailsQuery.Updates> {
    public val RESPONSE_NAMES: List<String> = listOf("push", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Updates {
      var _push: Boolean? = null
      var _email: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Updates(
        push = _push,
        email = _email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Updates,
    ) {
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("email")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
