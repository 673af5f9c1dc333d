/*
 * Reads the goals list that setUserGoals stores under the same uuid key.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.goal.Goal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.getUserGoals(uuid: String): List<Goal>? {
    val data = preferenceStore?.getString(key = "user_goals_$uuid") ?: return null
    // Null when the store or key is missing, or when the parsed value is not a List.
    val result =
        Gson().fromJson<Any>(
            data,
            object : TypeToken<List<Goal>>() {}.type,
        ) as? List<Goal>
    return result?.toList()
}
