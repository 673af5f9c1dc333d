package ai.moises.analytics

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Records errors for the crash reporter, and the preference writes it is asked to make. */
object ErrorLogger {
    fun putBoolean(preferences: SharedPreferences, name: String, key: String, value: Boolean) {
        FirebaseCrashlytics.getInstance().log("$name: $key=$value")
        preferences.edit().putBoolean(key, value).apply()
    }

    fun recordException(tag: String, exception: Exception) {
        FirebaseCrashlytics.getInstance().log(tag)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
