/*
 * Writes the goals as JSON under the key getUserGoals reads.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.user.model.goal.Goal
import ai.moises.data.model.toJson
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.setUserGoals(
    uuid: String,
    goals: List<Goal>?,
) {
    val key = "user_goals_$uuid"
    // goals may be null and is passed to toJson as is, with the List<Goal> type.
    preferenceStore?.putString(
        key = key,
        value = goals.toJson(object : TypeToken<List<Goal>>() {}.type),
    )
}
