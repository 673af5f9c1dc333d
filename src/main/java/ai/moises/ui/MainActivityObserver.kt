package ai.moises.ui

import ai.moises.data.AccountState
import ai.moises.data.model.Playlist
import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.User
import ai.moises.data.task.PlayableTask
import ai.moises.extension.doWhenResumed
import ai.moises.ui.common.banner.BannerManager
import ai.moises.ui.premiumgate.PremiumGateViewModel
import ai.moises.ui.webview.UrlHandlerRegistry
import ai.moises.ui.webview.UrlOrigin
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer

/**
 * MainActivity's observers of its view model, by [which]: 0 errors, 1 deep links, 2 navigation,
 * 3 the user, 4 the account state, 5 notifications.
 */
class MainActivityObserver(private val activity: MainActivity, private val which: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (which) {
            0 -> (value as? Exception)?.let(activity::handleError)
            // screens open once the activity is resumed (showFragment drops them before)
            1, 2 -> activity.doWhenResumed {
                when (value) {
                    is PlayableTask -> activity.openPlayableTask(value, quitSubPlayer = which == 1, openingSource = null)
                    is Playlist -> activity.openPlaylist(value)
                    is String -> UrlHandlerRegistry.open(value, if (which == 1) UrlOrigin.DeepLink else UrlOrigin.App)
                }
            }
            3 -> if ((value as? User)?.emailVerified == false) activity.showVerifyEmailDialog()
            4 -> when (value) {
                AccountState.Syncing -> if (activity.viewModel.userLiveData.value == null) activity.showLoadingFragment()
                else -> activity.dismissLoadingFragment()
            }
            5 -> (value as? MainActivityViewModel.Notification)?.let {
                BannerManager.showBanner(title = it.title, message = it.message, styleRes = it.styleRes, priority = 0)
            }
        }
    }
}

/** Back stack changes update whether home is on screen. */
class BackStackListener(private val which: Int, private val activity: MainActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (which == 0) activity.updateHomeNavigationState()
    }
}

/** Fragment results MainActivity handles: 3, no uploads left, leads to the premium gate. */
class FragmentResultCallback(private val which: Int, private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (which == 3) activity.showPremiumGate(PurchaseSource(PremiumGateViewModel.NO_UPLOADS_LEFT))
    }
}

/** The answer to a purchase eligibility check (1): the purchase sheet when eligible, else the premium gate. */
class PurchaseEligibilityCallback(
    private val which: Int,
    private val activity: MainActivity,
    private val source: PurchaseSource,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (which != 1) return
        if (value) activity.showPurchaseDialog(source) else activity.showPremiumGate(source)
    }
}
