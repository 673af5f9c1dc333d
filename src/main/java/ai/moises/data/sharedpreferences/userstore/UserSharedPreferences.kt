package ai.moises.data.sharedpreferences.userstore

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The user's flags kept on the device (the "user_store" preferences): what is waiting to sync, the onboarding done. */
@Singleton
class UserSharedPreferences @Inject constructor(@ApplicationContext context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("user_store", Context.MODE_PRIVATE)

    fun setOnboardingCompleted(completed: Boolean) = sharedPreferences.edit().putBoolean("onboarding_completed", completed).apply()
}
