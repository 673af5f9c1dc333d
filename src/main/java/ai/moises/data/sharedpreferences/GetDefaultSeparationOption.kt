package ai.moises.data.sharedpreferences

import ai.moises.data.task.model.TaskSeparationType
import ai.moises.extension.fromJson
import okio.ByteString.Companion.encode

/**
 * Only finds values from setDefaultSeparationOption, which builds the same encoded key.
 */
suspend fun UserDataSharedPreferences.getDefaultSeparationOption(uuid: String): TaskSeparationType? {
    // The key embeds the ByteString form of the UUID
    val data =
        preferenceStore?.getString(key = "default_separation_option_${uuid.encode()}") ?: return null
    return gson.fromJson<TaskSeparationType>(data)
}
