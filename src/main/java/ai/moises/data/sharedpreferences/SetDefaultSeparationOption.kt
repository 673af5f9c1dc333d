/*
 * Saves the default separation option as JSON under the key getDefaultSeparationOption reads.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.task.model.TaskSeparationType
import ai.moises.data.model.toJson
import okio.ByteString.Companion.encode

suspend fun UserDataSharedPreferences.setDefaultSeparationOption(
    uuid: String,
    taskSeparationType: TaskSeparationType,
) {
    // The key must embed uuid.encode() exactly as the reader does, or the value is not found.
    preferenceStore?.putString(
        key = "default_separation_option_${uuid.encode()}",
        value = taskSeparationType.toJson(gson),
    )
}
