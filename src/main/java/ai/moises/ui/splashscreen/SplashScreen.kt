/*
 * Shows the system splash screen until SplashScreenViewModel emits a navigation target, then opens
 * that activity and closes itself. It marks the load as successful, picks a display time and
 * starts the view model's delay and timeout coroutines. Those coroutines run in viewModelScope, so
 * they survive configuration changes of this activity.
 */
package ai.moises.ui.splashscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveDataExtensions
import splash.BaseActivity
import status.LoadState
import ui.ActivityUtils

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("CustomSplashScreen", "NullSafeMutableLiveData")
class SplashScreen : Hilt_SplashScreen() {
    private val viewModel by viewModels<SplashScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate so the splash is attached to this
        // activity.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // A condition that is always true keeps the splash visible the whole time; it disappears
        // only when finish() runs after navigation.
        splashScreen.setKeepOnScreenCondition { true }

        ActivityUtils.setupWindow(this)
        // The first non-null navigation value starts that screen and finishes the splash. Null values
        // are filtered out.
        LiveDataExtensions.observeFiltered(
            viewModel.navigation,
            { it != null },
            this
        ) { startActivity(Intent(this, it!!)); finish() }

        viewModel.loadState.postValue(LoadState.Success)
        // The delay is 10 seconds when useLongDelay is set and 2 seconds otherwise; the same value
        // is passed to both coroutines below.
        val splashDisplayTime = if (viewModel.useLongDelay) {
            10000L
        } else {
            2000L
        }

        // splashDelay runs on the IO dispatcher, while splashTimeout runs on viewModelScope's
        // default main dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.splashDelay(splashDisplayTime) }
        viewModel.viewModelScope.launch { viewModel.splashTimeout(splashDisplayTime) }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
