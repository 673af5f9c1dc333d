package ai.moises.graphql.adapter

import ai.moises.graphql.UserDetailsQuery
import ai.moises.graphql.type.JSON
import eb.a_2
import eb.b_2
import eb.q_2
import ib.e_2
import ib.f_2
import org.json.JSONObject

/**
 * Each nested object reads and writes one level of the user details response. Fields absent from
 * the input stay null. The only exception is a User id, which must be present.
 */
public object UserDetailsQuery_ResponseAdapter {
  public object Data : a_2<UserDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * A response without "user" still yields a Data, with user set to null.
     */
    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Data {
      var _user: UserDetailsQuery.User? = null

      // Branch numbers match positions in RESPONSE_NAMES. Reordering or inserting a name there
      // means renumbering every branch.
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _user = b_2.b(b_2.d(User, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Data(
        user = _user
      )
    }

    /**
     * The "user" key is written even when value.user is null.
     */
    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Data,
    ) {
      writer.R0("user")
      b_2.b(b_2.d(User, false, 1)).a(writer, customScalarAdapters, value.user)
    }
  }

  public object User : a_2<UserDetailsQuery.User> {
    /**
     * This order is shared by the branch numbers in b and by the write order in a. Keep all three
     * in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "email", "emailVerified",
        "profilePictureUrl", "subscription", "preferences", "featureFlags")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.User {
      var _id: String? = null
      var _name: String? = null
      // email is held as Any?, unlike the String fields. It is read and written with b_2.l rather
      // than b_2.i, so changing its type means changing that adapter as well.
      var _email: Any? = null
      var _emailVerified: Boolean? = null
      var _profilePictureUrl: String? = null
      var _subscription: UserDetailsQuery.Subscription? = null
      var _preferences: UserDetailsQuery.Preferences? = null
      var _featureFlags: JSONObject? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.b(reader, customScalarAdapters)
          1 -> _name = b_2.i.b(reader, customScalarAdapters)
          2 -> _email = b_2.l.b(reader, customScalarAdapters)
          3 -> _emailVerified = b_2.k.b(reader, customScalarAdapters)
          4 -> _profilePictureUrl = b_2.i.b(reader, customScalarAdapters)
          5 -> _subscription = b_2.b(b_2.d(Subscription, false, 1)).b(reader, customScalarAdapters)
          6 -> _preferences = b_2.b(b_2.d(Preferences, false, 1)).b(reader, customScalarAdapters)
          // Unlike every other field, this adapter comes from customScalarAdapters keyed by
          // JSON.type(), not from b_2. How featureFlags is handled therefore depends on what the
          // caller passes in.
          7 -> _featureFlags = b_2.b(customScalarAdapters.d<JSONObject>(
              JSON.type())).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared in the input, _id!! throws NullPointerException. Every other field
      // may be null.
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

    /**
     * All eight keys are written in RESPONSE_NAMES order, nulls included, so the output always has
     * the same key set.
     */
    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.User,
    ) {
      writer.R0("id")
      b_2.a.a(writer, customScalarAdapters, value.id)
      writer.R0("name")
      b_2.i.a(writer, customScalarAdapters, value.name)
      writer.R0("email")
      b_2.l.a(writer, customScalarAdapters, value.email)
      writer.R0("emailVerified")
      b_2.k.a(writer, customScalarAdapters, value.emailVerified)
      writer.R0("profilePictureUrl")
      b_2.i.a(writer, customScalarAdapters, value.profilePictureUrl)
      writer.R0("subscription")
      b_2.b(b_2.d(Subscription, false, 1)).a(writer, customScalarAdapters,
          value.subscription)
      writer.R0("preferences")
      b_2.b(b_2.d(Preferences, false, 1)).a(writer, customScalarAdapters,
          value.preferences)
      writer.R0("featureFlags")
      b_2.b(customScalarAdapters.d<JSONObject>(JSON.type())).a(writer,
          customScalarAdapters, value.featureFlags)
    }
  }

  /**
   * All four fields are optional. A response lacking "details" gives details = null, not an empty
   * Details.
   */
  public object Subscription : a_2<UserDetailsQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("isPremium", "availableCredits",
        "currentMonthlyUsage", "details")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Subscription {
      var _isPremium: Boolean? = null
      // availableCredits and currentMonthlyUsage are both Int? read through b_2.j. No relation
      // between them, such as usage not exceeding credits, is checked here.
      var _availableCredits: Int? = null
      var _currentMonthlyUsage: Int? = null
      var _details: UserDetailsQuery.Details? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _isPremium = b_2.k.b(reader, customScalarAdapters)
          1 -> _availableCredits = b_2.j.b(reader, customScalarAdapters)
          2 -> _currentMonthlyUsage = b_2.j.b(reader, customScalarAdapters)
          3 -> _details = b_2.b(b_2.d(Details, false, 1)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Subscription(
        isPremium = _isPremium,
        availableCredits = _availableCredits,
        currentMonthlyUsage = _currentMonthlyUsage,
        details = _details
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Subscription,
    ) {
      writer.R0("isPremium")
      b_2.k.a(writer, customScalarAdapters, value.isPremium)
      writer.R0("availableCredits")
      b_2.j.a(writer, customScalarAdapters, value.availableCredits)
      writer.R0("currentMonthlyUsage")
      b_2.j.a(writer, customScalarAdapters, value.currentMonthlyUsage)
      writer.R0("details")
      b_2.b(b_2.d(Details, false, 1)).a(writer, customScalarAdapters, value.details)
    }
  }

  public object Details : a_2<UserDetailsQuery.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("providerGateway")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Details {
      var _providerGateway: String? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _providerGateway = b_2.i.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Details(
        providerGateway = _providerGateway
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Details,
    ) {
      writer.R0("providerGateway")
      b_2.i.a(writer, customScalarAdapters, value.providerGateway)
    }
  }

  /**
   * Preferences carries only communication, which in turn holds the Activity and Updates objects.
   */
  public object Preferences : a_2<UserDetailsQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("communication")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Preferences {
      var _communication: UserDetailsQuery.Communication? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _communication = b_2.b(b_2.d(Communication, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Preferences(
        communication = _communication
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Preferences,
    ) {
      writer.R0("communication")
      b_2.b(b_2.d(Communication, false, 1)).a(writer, customScalarAdapters,
          value.communication)
    }
  }

  /**
   * activity and updates are independent. Either may be null while the other is set.
   */
  public object Communication : a_2<UserDetailsQuery.Communication> {
    public val RESPONSE_NAMES: List<String> = listOf("activity", "updates")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Communication {
      var _activity: UserDetailsQuery.Activity? = null
      var _updates: UserDetailsQuery.Updates? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _activity = b_2.b(b_2.d(Activity, false, 1)).b(reader, customScalarAdapters)
          1 -> _updates = b_2.b(b_2.d(Updates, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Communication(
        activity = _activity,
        updates = _updates
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Communication,
    ) {
      writer.R0("activity")
      b_2.b(b_2.d(Activity, false, 1)).a(writer, customScalarAdapters, value.activity)
      writer.R0("updates")
      b_2.b(b_2.d(Updates, false, 1)).a(writer, customScalarAdapters, value.updates)
    }
  }

  /**
   * Activity and Updates have identical field lists and identical code but separate types. A
   * change to one has to be repeated in the other.
   */
  public object Activity : a_2<UserDetailsQuery.Activity> {
    public val RESPONSE_NAMES: List<String> = listOf("push", "email")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Activity {
      var _push: Boolean? = null
      var _email: Boolean? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _push = b_2.k.b(reader, customScalarAdapters)
          1 -> _email = b_2.k.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Activity(
        push = _push,
        email = _email
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Activity,
    ) {
      writer.R0("push")
      b_2.k.a(writer, customScalarAdapters, value.push)
      writer.R0("email")
      b_2.k.a(writer, customScalarAdapters, value.email)
    }
  }

  public object Updates : a_2<UserDetailsQuery.Updates> {
    public val RESPONSE_NAMES: List<String> = listOf("push", "email")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserDetailsQuery.Updates {
      var _push: Boolean? = null
      var _email: Boolean? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _push = b_2.k.b(reader, customScalarAdapters)
          1 -> _email = b_2.k.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Updates(
        push = _push,
        email = _email
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserDetailsQuery.Updates,
    ) {
      writer.R0("push")
      b_2.k.a(writer, customScalarAdapters, value.push)
      writer.R0("email")
      b_2.k.a(writer, customScalarAdapters, value.email)
    }
  }
}
