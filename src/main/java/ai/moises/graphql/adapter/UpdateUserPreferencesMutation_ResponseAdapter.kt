package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateUserPreferencesMutation

import eb.a_2
import eb.q_2

import ib.e_2
import ib.f_2

import wg.b_2

/**
 * One object per nesting level: updateUser, then preferences, then communication, then activity
 * and updates.
 */
object UpdateUserPreferencesMutation_ResponseAdapter {
  object Data : a_2<UpdateUserPreferencesMutation.Data> {
    private val RESPONSE_NAMES = b_2.F("updateUser")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.Data,
    ) {
      writer.R0("updateUser")
      eb.b_2.d(UpdateUser, false, 1).a(writer, customScalarAdapters, value.updateUser)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.Data {
      var updateUser: UpdateUserPreferencesMutation.UpdateUser? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          // Branches are chosen by position in RESPONSE_NAMES; any other result ends the loop,
          // leaving unmatched fields null.
          0 -> updateUser = eb.b_2.d(UpdateUser, false, 1).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if updateUser was not set; it is the only field in this file
      // checked this way.
      return UpdateUserPreferencesMutation.Data(
        updateUser = updateUser!!,
      )
    }
  }

  object UpdateUser : a_2<UpdateUserPreferencesMutation.UpdateUser> {
    private val RESPONSE_NAMES = b_2.F("preferences")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.UpdateUser,
    ) {
      writer.R0("preferences")
      eb.b_2.b(eb.b_2.d(Preferences, false, 1)).a(writer, customScalarAdapters, value.preferences)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.UpdateUser {
      var preferences: UpdateUserPreferencesMutation.Preferences? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> preferences = eb.b_2.b(eb.b_2.d(Preferences, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // preferences is returned unchecked, so an absent value yields null.
      return UpdateUserPreferencesMutation.UpdateUser(
        preferences = preferences,
      )
    }
  }

  object Preferences : a_2<UpdateUserPreferencesMutation.Preferences> {
    private val RESPONSE_NAMES = b_2.F("communication")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.Preferences,
    ) {
      writer.R0("communication")
      eb.b_2.b(eb.b_2.d(Communication, false, 1)).a(writer, customScalarAdapters, value.communication)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.Preferences {
      var communication: UpdateUserPreferencesMutation.Communication? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> communication = eb.b_2.b(eb.b_2.d(Communication, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // communication may be null when its key never matches.
      return UpdateUserPreferencesMutation.Preferences(
        communication = communication,
      )
    }
  }

  object Communication : a_2<UpdateUserPreferencesMutation.Communication> {
    /**
     * activity is index 0 and updates is index 1; the when branches below depend on that order.
     */
    private val RESPONSE_NAMES = b_2.G(arrayOf("activity", "updates"))

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.Communication,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES lists them.
      writer.R0("activity")
      eb.b_2.b(eb.b_2.d(Activity, false, 1)).a(writer, customScalarAdapters, value.activity)
      writer.R0("updates")
      eb.b_2.b(eb.b_2.d(Updates, false, 1)).a(writer, customScalarAdapters, value.updates)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.Communication {
      var activity: UpdateUserPreferencesMutation.Activity? = null
      var updates: UpdateUserPreferencesMutation.Updates? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> activity = eb.b_2.b(eb.b_2.d(Activity, false, 1)).b(reader, customScalarAdapters)
          1 -> updates = eb.b_2.b(eb.b_2.d(Updates, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferencesMutation.Communication(
        activity = activity,
        updates = updates,
      )
    }
  }

  object Activity : a_2<UpdateUserPreferencesMutation.Activity> {
    /**
     * push is index 0 and email is index 1, matching the branches in b.
     */
    private val RESPONSE_NAMES = b_2.G(arrayOf("push", "email"))

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.Activity,
    ) {
      writer.R0("push")
      eb.b_2.k.a(writer, customScalarAdapters, value.push)
      writer.R0("email")
      eb.b_2.k.a(writer, customScalarAdapters, value.email)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.Activity {
      var push: Boolean? = null
      var email: Boolean? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> push = eb.b_2.k.b(reader, customScalarAdapters)
          1 -> email = eb.b_2.k.b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either flag may be null; a null flag is kept as null, not turned into false.
      return UpdateUserPreferencesMutation.Activity(
        push = push,
        email = email,
      )
    }
  }

  /**
   * Same keys and shape as Activity, but a separate type, so the two adapters are not
   * interchangeable.
   */
  object Updates : a_2<UpdateUserPreferencesMutation.Updates> {
    private val RESPONSE_NAMES = b_2.G(arrayOf("push", "email"))

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateUserPreferencesMutation.Updates,
    ) {
      writer.R0("push")
      eb.b_2.k.a(writer, customScalarAdapters, value.push)
      writer.R0("email")
      eb.b_2.k.a(writer, customScalarAdapters, value.email)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation.Updates {
      var push: Boolean? = null
      var email: Boolean? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> push = eb.b_2.k.b(reader, customScalarAdapters)
          1 -> email = eb.b_2.k.b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same nullability as Activity: missing keys leave push or email null.
      return UpdateUserPreferencesMutation.Updates(
        push = push,
        email = email,
      )
    }
  }
}
