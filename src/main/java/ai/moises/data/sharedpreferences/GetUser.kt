/*
 * Loads a User from the JSON that saveUser stores under the bare id as key; null if absent.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.User
import ai.moises.extension.fromJson

suspend fun UserDataSharedPreferences.getUser(id: String): User? {
    val userJsonStr = preferenceStore?.getString(key = id) ?: return null
    return gson.fromJson<User>(userJsonStr)
}
