/*
 * Opens the private "app_preferences" file through a process-wide instance that stays null until
 * init is called.
 */
package ai.moises.data.preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences file, opened once the app starts. */
class PreferencesManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    companion object {
        // Null until init runs, so callers must handle the null.
        var instance: PreferencesManager? = null
            private set

        fun init(context: Context) {
            // Keeps the application context, not the caller's, so no activity is held.
            instance = PreferencesManager(context.applicationContext)
        }
    }
}
