/*
 * Reads the task ids stored by setUserRecentSearches and never returns null.
 */
package ai.moises.data.sharedpreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.getUserAllRecentSearches(uuid: String): List<String> {
    val data = preferenceStore?.getString(key = "recent_searches_$uuid")
    return if (data != null) {
        val listType = object : TypeToken<List<String>>() {}.type
        // A result that is not a List casts to null and falls through to listOf().
        Gson().fromJson<Any>(data, listType) as? List<String>
    } else {
        null
    } ?: listOf()
}
