/*
 * Writes the task ids as a JSON list under the key getUserAllRecentSearches reads, using the same
 * List<String> type.
 */
package ai.moises.data.sharedpreferences

import ai.moises.extension.toJson
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.setUserRecentSearches(
    uuid: String,
    tasksIds: List<String>,
) {
    val key = "recent_searches_$uuid"
    preferenceStore?.putString(
        key = key,
        value = tasksIds.toJson(object : TypeToken<List<String>>() {}.type),
    )
}
