/*
 * Converts the UpdateUserPreferencesMutation response between JSON and Kotlin objects along a
 * chain: Data to updateUser to preferences to communication. Communication then splits into
 * activity and updates, each holding optional push and email flags. Every fromJson scans its
 * object with selectName, keeps matched values in locals and constructs the result after the loop.
 * Every toJson writes its keys in the order of its RESPONSE_NAMES list. Below Data every level is
 * nullable, so a missing or null branch leaves that part of the tree null instead of failing.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateUserPreferencesMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserPreferencesMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserPreferencesMutation.Data> {
    /**
     * In each object here, the position of a name in RESPONSE_NAMES is the branch number matched
     * in fromJson, so reordering a list means renumbering its branches.
     */
    private val RESPONSE_NAMES = listOf("updateUser")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.Data,
    ) {
      writer.name("updateUser")
      // UpdateUser.obj() has no nullable() wrapper, and the Kotlin type of updateUser already
      // rules out null.
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Data {
      var updateUser: UpdateUserPreferencesMutation.UpdateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only Data insists on a value: a response without updateUser throws a NullPointerException
      // here.
      return UpdateUserPreferencesMutation.Data(
        updateUser = updateUser!!,
      )
    }
  }

  object UpdateUser : Adapter<UpdateUserPreferencesMutation.UpdateUser> {
    private val RESPONSE_NAMES = listOf("preferences")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.UpdateUser,
    ) {
      writer.name("preferences")
      // obj() handles the braces around Preferences, and nullable() lets JSON null stand for an
      // absent preferences object in both directions.
      Preferences.obj().nullable().toJson(writer, customScalarAdapters, value.preferences)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.UpdateUser {
      var preferences: UpdateUserPreferencesMutation.Preferences? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferences = Preferences.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent preferences key and an explicit null both give preferences = null.
      return UpdateUserPreferencesMutation.UpdateUser(
        preferences = preferences,
      )
    }
  }

  object Preferences : Adapter<UpdateUserPreferencesMutation.Preferences> {
    private val RESPONSE_NAMES = listOf("communication")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.Preferences,
    ) {
      writer.name("communication")
      Communication.obj().nullable().toJson(writer, customScalarAdapters, value.communication)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Preferences {
      var communication: UpdateUserPreferencesMutation.Communication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communication = Communication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferencesMutation.Preferences(
        communication = communication,
      )
    }
  }

  /**
   * Communication groups two blocks of the same shape, each handled by its own adapter, and either
   * block can be missing independently of the other.
   */
  object Communication : Adapter<UpdateUserPreferencesMutation.Communication> {
    private val RESPONSE_NAMES = listOf("activity", "updates")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.Communication,
    ) {
      writer.name("activity")
      Activity.obj().nullable().toJson(writer, customScalarAdapters, value.activity)
      writer.name("updates")
      Updates.obj().nullable().toJson(writer, customScalarAdapters, value.updates)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Communication {
      var activity: UpdateUserPreferencesMutation.Activity? = null
      var updates: UpdateUserPreferencesMutation.Updates? = null
      // Keys may arrive in either order: for {"updates":{...},"activity":null}, index 1 is matched
      // first, then index 0, giving activity = null and a filled updates.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activity = Activity.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> updates = Updates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferencesMutation.Communication(
        activity = activity,
        updates = updates,
      )
    }
  }

  /**
   * Activity and Updates have the same shape, push and email as optional booleans, but they map to
   * distinct Kotlin classes, so each has its own adapter.
   */
  object Activity : Adapter<UpdateUserPreferencesMutation.Activity> {
    private val RESPONSE_NAMES = listOf("push", "email")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.Activity,
    ) {
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("email")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Activity {
      var push: Boolean? = null
      var email: Boolean? = null
      // A flag stays null when its key is absent or holds JSON null, so null is kept apart from
      // false and is never replaced by a default.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferencesMutation.Activity(
        push = push,
        email = email,
      )
    }
  }

  /**
   * Built from the updates branch of Communication. Its push and email follow the same null rules
   * as in Activity.
   */
  object Updates : Adapter<UpdateUserPreferencesMutation.Updates> {
    private val RESPONSE_NAMES = listOf("push", "email")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPreferencesMutation.Updates,
    ) {
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("email")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Updates {
      var push: Boolean? = null
      var email: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferencesMutation.Updates(
        push = push,
        email = email,
      )
    }
  }
}
