/*
 * Stores old preferences under the key consumeOldUserPreferences reads.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.userpreferences.UserPreferences
import ai.moises.extension.toJson
import strings.pool.StringPool

suspend fun UserDataSharedPreferences.setOldUserPreferences(
    uuid: String,
    userPreferences: UserPreferences?,
) {
    val key = "user_old_user_prefs_$uuid"
    // A null userPreferences is written as StringPool.NullUserPreferencesValue rather than left
    // unset.
    preferenceStore?.putString(
        key = key,
        value = userPreferences?.let { it.toJson() } ?: StringPool.NullUserPreferencesValue,
    )
}
