/*
 * Opens the private "user_data" preferences and wraps them in a small store with suspend get and
 * put for strings. A Gson instance sits alongside for turning values into JSON.
 */
package ai.moises.data.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** What the app keeps on the device for each account (the "user_data" preferences), as JSON. */
@Singleton
class UserDataSharedPreferences @Inject constructor(@ApplicationContext context: Context) {
    val gson = Gson()

    val preferenceStore: PreferenceStore? = PreferenceStore(context.getSharedPreferences("user_data", Context.MODE_PRIVATE))

    class PreferenceStore(private val preferences: SharedPreferences) {
        // Returns null when the key is absent.
        suspend fun getString(key: String): String? = preferences.getString(key, null)

        // apply() updates memory at once and writes to disk in the background, so the call never
        // waits on the disk.
        suspend fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    }
}
