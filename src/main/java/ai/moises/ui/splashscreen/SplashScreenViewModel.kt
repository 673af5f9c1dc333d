package ai.moises.ui.splashscreen

import ai.moises.data.remoteconfig.FeatureFlagProvider
import ai.moises.ui.MainActivity
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.delay
import status.LoadState

@HiltViewModel
class SplashScreenViewModel @Inject constructor() : ViewModel() {
    /** The screen the app goes on to once the splash is done; null while it holds. */
    val navigation = MutableLiveData<Class<out Activity>?>(null)
    val loadState = MutableLiveData<LoadState>(LoadState.Idle)
    val useLongDelay: Boolean = FeatureFlagProvider.getInstance().isEnabled("splash_long_delay")

    private val navigated = AtomicBoolean()

    /** Holds the splash for [ms], then goes on if the app has loaded. */
    suspend fun splashDelay(ms: Long) {
        delay(ms)
        if (loadState.value == LoadState.Success) goOn()
    }

    /** Goes on after [ms] whatever the load state, unless the splash has gone on already. */
    suspend fun splashTimeout(ms: Long) {
        delay(ms)
        goOn()
    }

    private fun goOn() {
        if (navigated.compareAndSet(false, true)) navigation.postValue(MainActivity::class.java)
    }
}
