/*
 * Stores the user's JSON under its bare uuid, the key getUser reads; a user without a uuid is
 * skipped.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.User
import ai.moises.extension.toJson

suspend fun UserDataSharedPreferences.saveUser(user: User) {
    val key = user.uuid ?: return
    preferenceStore?.putString(key = key, value = user.toJson(gson))
}
