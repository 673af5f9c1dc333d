package ai.moises

import ai.moises.data.preferences.PreferencesManager
import ai.moises.data.remoteconfig.FeatureFlagProvider
import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // what Firebase's init provider does, whose manifest entry this build does not merge
        FirebaseApp.initializeApp(this)
        PreferencesManager.init(this)
        FeatureFlagProvider.init(this)
    }
}
