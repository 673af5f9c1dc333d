package ai.moises

import ai.moises.data.preferences.PreferencesManager
import ai.moises.data.remoteconfig.FeatureFlagProvider
import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        PreferencesManager.init(this)
        FeatureFlagProvider.init(this)
    }
}
