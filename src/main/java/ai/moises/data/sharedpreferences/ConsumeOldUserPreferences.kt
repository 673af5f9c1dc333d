/*
 * Reads the JSON stored under the uuid's old-preferences key, calls migrateUserPreferences with
 * null, then returns the parsed value, or null when nothing is stored.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.userpreferences.UserPreferences
import ai.moises.extension.fromJson

suspend fun UserDataSharedPreferences.consumeOldUserPreferences(uuid: String): UserPreferences? {
    val oldUserPreferences = preferenceStore?.getString(
        key = "user_old_user_prefs_$uuid",
    )?.let { data ->
        fromJson<UserPreferences>(data)
    }
    migrateUserPreferences(uuid, null)
    return oldUserPreferences
}
