/*
 * Acts as the single host screen: it swaps screens in one root container through the support
 * fragment manager, wires event-bus listeners, Firebase auth listening and view-model observers in
 * onCreate, and releases listeners, registries and player resources in onDestroy. Share intents
 * become a shared URL, an imported file or a URI check on the view model. Auth state picks the
 * first screen: onboarding, sign-in or the navigation screen, with the loading screen removed once
 * one is chosen. Most screen changes go through showFragment, which acts only while resumed, so
 * callers wrap it in doWhenResumed. openPlayableTask and openPlaylist also stop playback and pop
 * the mixer first.
 */
package ai.moises.ui

import ai.moises.R
import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.OnboardingEvent
import ai.moises.analytics.sinceOpeningPlayerTime
import ai.moises.data.AccountState
import ai.moises.data.model.OnboardingPageViewTime
import ai.moises.data.model.Playlist
import ai.moises.data.model.PurchaseSource
import ai.moises.data.preferences.PreferencesManager
import ai.moises.data.remoteconfig.FeatureFlagProvider
import ai.moises.data.task.PlayableTask
import ai.moises.data.task.TaskCreation
import ai.moises.databinding.ActivityMainBinding
import ai.moises.domain.TaskCreationValidation
import ai.moises.download.MoisesDownloadRegistry
import ai.moises.download.MoisesDownloadWatcher
import ai.moises.events.ActivityResultEvent
import ai.moises.events.ActivityResultEvents
import ai.moises.events.AppEvents
import ai.moises.events.AudioEngineEvents
import ai.moises.events.ForegroundStateEvents
import ai.moises.events.TaskEvents
import ai.moises.events.UserEvents
import ai.moises.data.model.enableEdgeToEdge
import ai.moises.data.model.extractFirstUrl
import ai.moises.data.model.getChildFragmentManagerSafe
import ai.moises.extension.clearBackStack
import ai.moises.extension.composeContentView
import ai.moises.extension.containsFragment
import ai.moises.extension.doWhenResumed
import ai.moises.extension.hasNoFragments
import ai.moises.extension.isInBackStack
import ai.moises.extension.observeOnce
import ai.moises.extension.showAsBottomSheet
import ai.moises.extension.toErrorRes
import ai.moises.player.PlayerConsts
import ai.moises.player.SessionHolder
import ai.moises.service.PlayerService
import ai.moises.ui.common.FragmentTransitions
import ai.moises.ui.common.banner.Banner
import ai.moises.ui.common.banner.BannerManager
import ai.moises.ui.common.dialog.CheckoutDialogContent
import ai.moises.ui.common.dialog.SubscriptionTermsDialogContent
import ai.moises.ui.common.modal.ComposeModal
import ai.moises.ui.common.tooltip.TooltipHostFragment
import ai.moises.ui.home.HomeFragment
import ai.moises.ui.loading.LoadingFragment
import ai.moises.ui.mixerhost.MixerHostFragment
import ai.moises.ui.mixerhost.MixerOpeningSource
import ai.moises.ui.navigation.NavigationFragment
import ai.moises.ui.onboarding.OnboardingPages
import ai.moises.ui.onboarding.WelcomeOnboardingFragment
import ai.moises.ui.playlist.PlaylistFragment
import ai.moises.ui.premiumgate.PremiumGateFragment
import ai.moises.ui.search.SearchFragment
import ai.moises.ui.usersign.UserSignFragment
import ai.moises.ui.verifyemail.VerifyEmailDialogFragment
import ai.moises.ui.webview.UrlHandler
import ai.moises.ui.webview.UrlHandlerRegistry
import ai.moises.ui.webview.UrlOrigin
import ai.moises.ui.webview.WebViewFragment
import ai.moises.utils.ConnectivityManager
import ai.moises.utils.DeviceStorageAlert
import ai.moises.utils.launcher.ActivityLaunchers
import ai.moises.utils.launcher.PermissionLauncherDelegate
import ai.moises.utils.launcher.ResultLauncherDelegate
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes. It holds the
     * user, account state, shared inputs and the player service connection read throughout this
     * class.
     */
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Hilt fills this during super.onCreate, so it is already set when onCreate registers it with
     * MoisesDownloadRegistry.
     */
    @Inject
    lateinit var moisesDownloadWatcher: MoisesDownloadWatcher
    /**
     * Assigned in onCreate. Any method that reads rootContainer or snackBarContainer before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityMainBinding

    var isReady = false
    /**
     * Set by dismissLoadingFragment when the activity is below STARTED. onResume clears it and
     * retries the removal.
     */
    var loadingDismissPending = false

    /**
     * Every URL goes to a WebViewFragment dialog, whatever its origin. The same instance is added
     * in onCreate and removed in onDestroy, so it must stay one field and not be rebuilt.
     */
    private val urlHandler = object : UrlHandler {
        override fun handleUrl(url: String, origin: UrlOrigin) {
            openWebView(url)
        }
    }

    /**
     * Each handler is created on first use in onCreate with this activity. The same lazy instances
     * are read again for unregistering in onDestroy.
     */
    private val notificationBannerCallback by lazy { NotificationBannerHandler(this) }
    private val audioEngineListener by lazy { AudioEngineEventHandler(this) }
    private val taskEventsListener by lazy { TaskEventHandler(this) }
    private val userEventsListener by lazy { UserEventHandler(this) }
    private val foregroundStateListener by lazy { ForegroundStateHandler(this) }
    private val appEventsListener by lazy { AppEventHandler(this) }

    /**
     * Request keys that onCreate routes to handleFragmentResult. Adding a key here also needs a
     * branch there.
     */
    private val fragmentResultKeys = arrayOf("RESULT_ONBOARDING_FINISHED")

    /**
     * Kept so showVerifyEmailDialog can reuse an instance that is still added instead of showing a
     * second copy.
     */
    private var verifyEmailDialog: VerifyEmailDialogFragment? = null

    private var bannerReference: WeakReference<Banner>? = null

    /**
     * One instance, so removeAuthStateListener in onDestroy detaches exactly the listener added in
     * setupFirebaseAuthStateListener.
     */
    private val authStateObserver = AuthStateObserver(this)

    /**
     * The fragment and its purchase-source argument are built at once, but the transaction waits
     * for RESUMED, because showFragment drops calls made earlier.
     */
    fun showPremiumGate(source: PurchaseSource) {
        val fragment = PremiumGateFragment().apply { arguments = bundleOf("arg_purchase_source" to source) }
        doWhenResumed {
            showFragment(fragment, "ai.moises.ui.premiumgate.PremiumGateFragment")
        }
    }

    /**
     * This is idempotent by tag. It uses add without the back stack, so popAllFragments leaves it
     * in place. commitNow attaches it synchronously, so a later findFragmentByTag sees it at once.
     */
    fun showLoadingFragment() {
        if (supportFragmentManager.findFragmentByTag("ai.moises.ui.loading.LoadingFragment") != null) return
        supportFragmentManager.beginTransaction()
            .add(viewBinding.rootContainer.id, LoadingFragment(), "ai.moises.ui.loading.LoadingFragment")
            .commitNow()
    }

    /**
     * Playback is paused and the back stack cleared before the eligibility check. Offline, only
     * the connection error is shown. Online, the eligibility flow is observed once as LiveData,
     * and the result goes to PurchaseEligibilityCallback with the source.
     */
    fun checkConnectionAndLoad(source: PurchaseSource) {
        if (viewModel.playerServiceConnection.isPlaying(null)) {
            viewModel.playerServiceConnection.pause()
        }
        popAllFragments()
        if (ConnectivityManager.isConnected()) {
            viewModel.checkPurchaseEligibility().asLiveData()
                .observeOnce(this, PurchaseEligibilityCallback(1, this, source))
        } else {
            showConnectionError()
        }
    }

    fun showSnackbar(view: View?, message: String) {
        // A null view falls back to the activity's snackbar container.
        val targetView = view ?: viewBinding.snackBarContainer
        // Snackbar needs a CoordinatorLayout parent to be positioned at the top
        val snackbarParent = if (targetView is ViewGroup && targetView !is CoordinatorLayout) {
            CoordinatorLayout(this).also {
                targetView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            targetView
        }
        val snackbar = Snackbar.make(snackbarParent, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        // The cast assumes the snackbar sits in a CoordinatorLayout, which the wrapping above
        // arranges for plain ViewGroups.
        val layoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        snackbarView.layoutParams = layoutParams
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRedAlert))

        // The callback gets both views only when a wrapper was created. When the target already
        // was a CoordinatorLayout, nothing extra is attached.
        if (snackbarParent != targetView) {
            snackbar.addCallback(SnackbarContainerCallback(targetView, snackbarParent))
        }
        snackbar.show()
    }

    /**
     * The branch depends on the cached user. An active subscriber gets the terms sheet with the
     * buy link. Anyone else, including a null user, gets the checkout sheet for the source. In
     * both cases the dismiss action goes to the content and to showAsBottomSheet.
     */
    fun showPurchaseDialog(source: PurchaseSource) {
        val user = viewModel.userLiveData.value

        if (user?.isSubscriptionActive == true) {
            val termsAndConditionsUrl = viewModel.buyLink.value
            val fragmentManager = supportFragmentManager
            val onConfirm = TermsDialogConfirmAction(this)
            val onDismiss = TermsDialogDismissAction(this)
            showAsBottomSheet(
                composeContentView(this, SubscriptionTermsDialogContent(onDismiss, this, termsAndConditionsUrl, onConfirm)),
                fragmentManager,
                onDismiss
            )
        } else {
            val fragmentManager = supportFragmentManager
            val onCheckoutRequested = CheckoutDialogConfirmAction(this, source)
            val onDismiss = CheckoutDialogDismissAction(this)
            showAsBottomSheet(
                composeContentView(this, CheckoutDialogContent(onDismiss, onCheckoutRequested)),
                fragmentManager,
                onDismiss
            )
        }
    }

    /**
     * Nothing is shown for a null or blank email. Once resumed, a new dialog is created only when
     * none exists or the old one is no longer added. The isAdded check before show prevents adding
     * it twice.
     */
    fun showVerifyEmailDialog() {
        val user = viewModel.userLiveData.value
        val userEmail = user?.email
        if (userEmail.isNullOrBlank()) return

        doWhenResumed {
            if (verifyEmailDialog == null || !verifyEmailDialog!!.isAdded) {
                verifyEmailDialog = VerifyEmailDialogFragment()
            }

            verifyEmailDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "ai.moises.ui.verifyemail.VerifyEmailDialogFragment")
                }
            }
        }
    }

    /**
     * The dimension depends on the top visible fragment. For example, a NavigationFragment on top
     * gives bottom_navigation_height in pixels, and anything else gives spacing_zero.
     * getDimensionPixelOffset truncates the pixel value.
     */
    fun getBottomNavigationHeight(): Int {
        val bottomPadding = when (getCurrentFragment()) {
            is NavigationFragment -> {
                R.dimen.bottom_navigation_height
            }
            else -> {
                R.dimen.spacing_zero
            }
        }.let(resources::getDimensionPixelOffset)
        return bottomPadding
    }

    fun getNavigationFragment(): NavigationFragment? {
        // The result is null when the tag is absent or the fragment under it has another type.
        return (supportFragmentManager.findFragmentByTag("ai.moises.ui.navigation.NavigationFragment") as? NavigationFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is posted to the bus after the framework call, so code outside this
        // activity can react to requests it started.
        ActivityResultEvents.bus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device id is stored globally before any other setup.
        PlayerConsts.ANDROID_ID = Settings.Secure.getString(baseContext.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        lifecycle.addObserver(ConnectivityManager(this))

        // The binding must exist before anything touches rootContainer or snackBarContainer.
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        MoisesDownloadRegistry.register(applicationContext, moisesDownloadWatcher)
        UrlHandlerRegistry.addHandler(urlHandler)
        // The launcher delegates are built from this activity during onCreate, before it starts.
        // onDestroy calls destroy on the current instance.
        ActivityLaunchers.current = ActivityLaunchers(ResultLauncherDelegate(this), PermissionLauncherDelegate(this))
        // The callback is appended to the banner callbacks. Its subscription is kept on the
        // handler, so onDestroy can cancel it.
        BannerManager.callbacks.addLast(notificationBannerCallback)
        notificationBannerCallback.subscriptions.add(BannerManager.CallbackSubscription(notificationBannerCallback))
        AudioEngineEvents.bus.register(audioEngineListener)
        TaskEvents.bus.register(taskEventsListener)
        UserEvents.bus.register(userEventsListener)
        ForegroundStateEvents.bus.register(foregroundStateListener)
        AppEvents.bus.register(appEventsListener)
        // Only a weak application context is kept, with localized title and description. Its
        // listener follows foreground events and is disposed in onDestroy.
        DeviceStorageAlert.contextReference = WeakReference(applicationContext)
        DeviceStorageAlert.title = getString(R.string.device_storage_title)
        DeviceStorageAlert.description = getString(R.string.device_storage_description)
        ForegroundStateEvents.bus.register(DeviceStorageAlert.listener)
        enableEdgeToEdge()
        setupFirebaseAuthStateListener()
        // Each observer is bound to this activity's lifecycle, so delivery stops when it is
        // destroyed. The integer passed to MainActivityObserver and other helpers is their own
        // selector.
        viewModel.notificationEvent.observe(this, MainActivityObserver(this, 5))
        viewModel.userLiveData.observe(this, MainActivityObserver(this, 3))
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(0, this))
        supportFragmentManager.setFragmentResultListener("no_uploads_left_result", this, FragmentResultCallback(3, this))
        viewModel.navigationEvent.observe(this, MainActivityObserver(this, 2))
        doWhenResumed(ResumedSetupAction(this))
        viewModel.accountState.observe(this, MainActivityObserver(this, 4))
        viewModel.errorEvent.observe(this, MainActivityObserver(this, 0))
        // With recursive set to true, lifecycle callbacks also fire for child fragments nested in
        // other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(MainFragmentLifecycleCallbacks(this), true)
        viewModel.deepLinkEvent.observe(this, MainActivityObserver(this, 1))
        observeSharedInputs()

        // One listener per key, all routed to handleFragmentResult.
        fragmentResultKeys.forEach { key ->
            supportFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                handleFragmentResult(requestKey, bundle)
            }
        }
        // This covers the launching intent. Later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    /**
     * When onboarding ends, page view times are tracked if present and the welcome flag is saved
     * as false, so handleAuthState stops choosing onboarding. The user property is updated, then
     * auth routing runs again to pick the next screen.
     */
    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "RESULT_ONBOARDING_FINISHED") {
            // The safe cast turns a missing or differently typed array into null, which skips
            // tracking without failing.
            val pageTimes = bundle.getParcelableArray("RESULT_ARG_PAGES_TIMES") as? Array<OnboardingPageViewTime>
            if (pageTimes != null) {
                val timeList = pageTimes.toList()
                AnalyticsManager.track(OnboardingEvent.PagesViewTime(timeList))
            }
            PreferencesManager.instance?.let { preferences ->
                preferences.sharedPreferences.edit { putBoolean("NEED_SHOW_WELCOME_ONBOARDING", false) }
            }
            viewModel.updateOnboardingUserProperty()
            handleAuthState(Firebase.auth)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels each banner subscription collected in onCreate.
        notificationBannerCallback.subscriptions.takeIf { it.isNotEmpty() }?.forEach { it.cancel() }
        viewModel.let {
            // Deletes the temporary file, clears shared file and URL, then stops and clears the
            // task refresher before releasing the player connection.
            it.temporaryFile.value?.delete()
            it.sharedFile.value = null
            it.sharedUrl.value = null
            it.taskRefresher.let { refresher ->
                refresher.stop()
                refresher.clear()
            }
            it.playerServiceConnection.release()
        }
        // An exception from stopService is recorded to Crashlytics instead of breaking the rest of
        // the teardown.
        try {
            stopService(Intent(this, PlayerService::class.java))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Unregisters the same instances that onCreate registered.
        UrlHandlerRegistry.removeHandler(urlHandler)
        AudioEngineEvents.bus.unregister(audioEngineListener)
        TaskEvents.bus.unregister(taskEventsListener)
        UserEvents.bus.unregister(userEventsListener)
        ForegroundStateEvents.bus.unregister(foregroundStateListener)
        AppEvents.bus.unregister(appEventsListener)
        Firebase.auth.removeAuthStateListener(authStateObserver)
        SessionHolder.current?.release()

        ActivityLaunchers.current?.destroy()
        DeviceStorageAlert.contextReference?.clear()

        DeviceStorageAlert.listener.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads return this one rather than the launching intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Marked inactive while paused. onResume recomputes it through updateHomeNavigationState.
        foregroundStateListener.isActive = false
    }

    override fun onResume() {
        super.onResume()
        // This finishes a loading dismissal that was deferred while the activity was below
        // STARTED.
        if (loadingDismissPending) {
            loadingDismissPending = false
            dismissLoadingFragment()
        }
        updateHomeNavigationState()
    }

    fun handleIntent(intent: Intent?) {
        // Only ACTION_SEND is unpacked. Video and audio share the stream path. Text keeps the
        // first URL found, and an empty result is ignored.
        if (intent?.action == Intent.ACTION_SEND) {
            when {
                intent.type?.startsWith("video/") == true -> {
                    handleStreamIntent(intent)
                }
                intent.type?.startsWith("audio/") == true -> {
                    handleStreamIntent(intent)
                }
                intent.type?.startsWith("text/") == true -> {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { text ->
                        val url = text.extractFirstUrl().takeIf { it.isNotEmpty() }
                        url?.let { viewModel.sharedUrl.value = it }
                        // The extra is removed, so handling the same intent again does not set the
                        // shared URL twice.
                        intent.removeExtra(Intent.EXTRA_TEXT)
                    }
                }
            }
        }

        // A data URI is checked only when no dialog fragment is showing, ignoring those being
        // removed, and every compose modal is hidden. toList iterates a snapshot of the instances.
        val hasOpenDialog = supportFragmentManager.fragments
            .any { it is DialogFragment && !it.isRemoving }
        val shouldHandlePlayableUri = !hasOpenDialog && ComposeModal.instances.toList().all { it.isHidden }

        if (shouldHandlePlayableUri && intent != null) {
            intent.data?.let { viewModel.checkUri(it) }
        }
    }

    private fun handleStreamIntent(intent: Intent) {
        // A stream that is absent or not a Uri gives null, and nothing happens.
        val stream = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        stream?.let { uri ->
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.importSharedFile(uri, intent.type)
                // The stream extra is removed only after importSharedFile returns, so a repeat of
                // this intent has nothing left to import.
                intent.removeExtra(Intent.EXTRA_STREAM)
            }
        }
    }

    fun popAllFragments() {
        supportFragmentManager.clearBackStack()
    }

    /**
     * Home counts as visible from the last fragment in the manager. For example, PlaylistFragment
     * or SearchFragment gives true, and NavigationFragment gives true only on the HOME tab.
     * Anything else on top, such as a dialog, gives false.
     */
    fun updateHomeNavigationState() {
        val fragment = supportFragmentManager.fragments.lastOrNull()
        val isHomeVisible = when (fragment) {
            is SearchFragment -> true
            is PlaylistFragment -> true
            is NavigationFragment -> fragment.currentTab == NavigationFragment.Tab.HOME
            else -> false
        }
        foregroundStateListener.isActive = isHomeVisible
    }

    fun validateTaskCreation(task: TaskCreation.Submission, onValid: () -> Unit) {
        // Validation runs once the activity is at least STARTED. Valid calls onValid at once.
        // Invalid defers the error action with the task and exception until resumed.
        lifecycleScope.launchWhenStarted {
            when (val validation = viewModel.taskCreationValidator.validate()) {
                TaskCreationValidation.Valid -> onValid()
                is TaskCreationValidation.Invalid -> {
                    doWhenResumed(TaskCreationErrorAction(task, this@MainActivity, validation.exception))
                }
            }
        }
    }

    private fun setupFirebaseAuthStateListener() {
        Firebase.auth.addAuthStateListener(authStateObserver)
    }

    fun getCurrentFragment(): Fragment? {
        // Returns the top-most visible non-dialog fragment, or null when none is visible.
        val visibleFragment = supportFragmentManager.fragments.lastOrNull {
            it.isVisible && it !is DialogFragment
        }
        return visibleFragment
    }

    fun addFragment(fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager.beginTransaction()
        // This replaces whatever is in the root container, without a back-stack entry.
        // commitAllowingStateLoss lets it run after state is saved, at the cost of losing it if
        // state is restored.
        fragmentManager.replace(viewBinding.rootContainer.id, fragment, tag).commitAllowingStateLoss()
    }

    fun showUserSign() {
        dismissLoadingFragment()
        // The tag check stops a second sign-in screen from replacing the first.
        if (!supportFragmentManager.containsFragment("ai.moises.ui.usersign.UserSignFragment")) {
            addFragment(UserSignFragment(), "ai.moises.ui.usersign.UserSignFragment")
        }
    }

    fun dismissLoadingFragment() {
        // Below STARTED the removal is not committed, and the pending flag hands it to onResume.
        // With no loading fragment present, nothing changes.
        supportFragmentManager.findFragmentByTag("ai.moises.ui.loading.LoadingFragment")?.let { fragment ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNow()
            } else {
                loadingDismissPending = true
            }
        }
    }

    /**
     * Traced by case. Nothing playing opens the mixer. Another task playing opens it only when
     * quitSubPlayer is true, after stopping playback and popping the mixer. The same task with no
     * mixer restarts. The same task with a mixer present pops back to that mixer, flag 0 keeping
     * it, and opens nothing.
     */
    fun openPlayableTask(task: PlayableTask, quitSubPlayer: Boolean, openingSource: MixerOpeningSource?) {
        val shouldOpen: Boolean
        if (viewModel.playerServiceConnection.isPlaying(null)) {
            val shouldClosePlayer: Boolean
            if (!viewModel.isCurrentTask(task)) {
                shouldClosePlayer = quitSubPlayer
                shouldOpen = quitSubPlayer
            } else if (supportFragmentManager.findFragmentByTag("ai.moises.ui.mixerhost.MixerHostFragment") == null) {
                shouldClosePlayer = true
                shouldOpen = true
            } else {
                supportFragmentManager.popBackStack("ai.moises.ui.mixerhost.MixerHostFragment", 0)
                shouldClosePlayer = false
                shouldOpen = false
            }
            if (shouldClosePlayer) {
                viewModel.playerServiceConnection.stopPlayback()
                supportFragmentManager.popBackStack(
                    "ai.moises.ui.mixerhost.MixerHostFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            }
        } else {
            shouldOpen = true
        }
        if (shouldOpen) {
            // The back stack is cleared so the new mixer is the only entry above the base screen.
            popAllFragments()
            val fragment = MixerHostFragment().apply {
                arguments = bundleOf(
                    "arg_playable_task" to task,
                    "arg_opening_source" to openingSource,
                )
            }
            showFragment(fragment, "ai.moises.ui.mixerhost.MixerHostFragment")
            // The open time is recorded as elapsed realtime, a monotonic clock unaffected by
            // wall-clock changes.
            sinceOpeningPlayerTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Loading is removed and the start trace cancelled before reporting. Connected devices see a
     * message mapped from the exception, and offline ones see the connection error.
     */
    fun handleError(exception: Exception) {
        dismissLoadingFragment()
        viewModel.appStartTrace.cancel()
        FirebaseCrashlytics.getInstance().recordException(exception)
        if (ConnectivityManager.isConnected()) {
            showExceptionError(exception)
        } else {
            showConnectionError()
        }
    }

    fun handleAuthState(auth: FirebaseAuth) {
        if (auth.currentUser == null) {
            // Missing preferences count as needing onboarding, since the default is true.
            val needShowOnboarding = PreferencesManager.instance
                ?.sharedPreferences
                ?.getBoolean("NEED_SHOW_WELCOME_ONBOARDING", true)
                ?: true
            // Onboarding needs both the saved flag and the display_onboarding feature flag.
            // Otherwise sign-in is shown only when no fragments exist yet.
            val shouldShowOnboarding = needShowOnboarding &&
                FeatureFlagProvider.getInstance().isEnabled("display_onboarding")
            if (shouldShowOnboarding) {
                val onboardingPages = OnboardingPages.pages
                val fragment = WelcomeOnboardingFragment().apply {
                    arguments = bundleOf("ARG_ONBOARDING_PAGES" to onboardingPages)
                }
                addFragment(fragment, "ai.moises.ui.onboarding.WelcomeOnboardingFragment")
            } else if (supportFragmentManager.hasNoFragments()) {
                showUserSign()
            }
        } else {
            // User data is fetched on every signed-in call. The start trace, refresh and
            // navigation screen happen only when the manager holds no fragments at all. The
            // refresh is skipped when the account is already Synced.
            viewModel.fetchUserData()
            if (supportFragmentManager.fragments.size == 0) {
                viewModel.appStartTrace.finish()
                if (viewModel.accountState.value != AccountState.Synced) {
                    viewModel.refreshUserData()
                }
                dismissLoadingFragment()
                addFragment(NavigationFragment(), "ai.moises.ui.navigation.NavigationFragment")
            }
            viewModel.updateOnboardingUserProperty()
        }
    }

    fun openPlaylist(playlist: Playlist) {
        // A visible playlist screen with the same id as the selected one returns early. Otherwise
        // playback stops, the mixer is popped, the stack is cleared and the playlist is shown.
        val isPlaylistVisible = supportFragmentManager.findFragmentByTag("ai.moises.ui.playlist") != null
        val currentPlaylist = viewModel.selectedPlaylist.value
        val isSamePlaylist = currentPlaylist?.id == playlist.id
        if (isPlaylistVisible && isSamePlaylist) return
        if (viewModel.playerServiceConnection.isPlaying(null)) {
            viewModel.playerServiceConnection.stopPlayback()
            supportFragmentManager.popBackStack(
                "ai.moises.ui.mixerhost.MixerHostFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }
        popAllFragments()
        val fragment = PlaylistFragment().apply { arguments = bundleOf("playlist" to playlist) }
        showFragment(fragment, "ai.moises.ui.playlist")
    }

    fun showFragment(
        fragment: Fragment,
        tag: String,
        animation: Int = 1,
        popIfInBackStack: Boolean = false,
    ) {
        // Calls made below RESUMED are dropped, not queued. Callers that may run earlier wrap this
        // in doWhenResumed, as showPremiumGate does.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getNavigationFragment()?.let { navigationFragment ->
                val homeFragment = navigationFragment.childFragmentManager
                    .findFragmentByTag("ai.moises.ui.home.HomeFragment") as? HomeFragment
                if (homeFragment != null) {
                    // Dismiss the tooltip shown on the home screen before covering it
                    val tooltipHostFragment = homeFragment.getChildFragmentManagerSafe()
                        ?.fragments
                        ?.firstOrNull { it is TooltipHostFragment }
                        ?.takeIf { it.isAdded } as? TooltipHostFragment
                    // The pending auto-dismiss callback is removed before the popup closes, so it
                    // does not fire later on a closed tooltip.
                    tooltipHostFragment?.tooltipHolder?.let { holder ->
                        val tooltip = holder.tooltip
                        tooltip.handler.removeCallbacks(tooltip.dismissRunnable)
                        tooltip.popupWindow.dismiss()
                    }
                }
            }

            // With popIfInBackStack set, an existing entry with this tag and everything above it
            // is popped first, so the screen appears once.
            if (popIfInBackStack && supportFragmentManager.isInBackStack(tag)) {
                supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            supportFragmentManager.beginTransaction().apply {
                // An animation of 0 skips custom animations. Any other value picks the enter,
                // exit, popEnter and popExit transitions from FragmentTransitions.
                if (animation != 0) {
                    setCustomAnimations(
                        FragmentTransitions.enter(animation),
                        FragmentTransitions.exit(animation),
                        FragmentTransitions.popEnter(animation),
                        FragmentTransitions.popExit(animation),
                    )
                }
                add(viewBinding.rootContainer.id, fragment, tag)
                // The back-stack name equals the tag, so popBackStack(tag) in this class can find
                // it.
                addToBackStack(tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * The stack is cleared and user data refreshed before validation. TaskCreationAction runs only
     * when validation passes.
     */
    fun launchTaskWithValidation(task: TaskCreation.Submission, isPremiumAvailable: Boolean = false, fragmentTag: String? = null) {
        popAllFragments()
        viewModel.refreshUserData()
        validateTaskCreation(task, TaskCreationAction(this, task, fragmentTag, isPremiumAvailable))
    }

    /** A new task was submitted: back to the main screen, with the account (its uploads left) loaded again. */
    fun onTaskSubmitted() {
        popAllFragments()
        viewModel.refreshUserData()
    }

    fun dismissUploadTrackFragment() {
        // Only one entry, the top one, is popped, and only when a fragment with this tag exists.
        val fragment = supportFragmentManager.findFragmentByTag("ai.moises.ui.search.UploadTrackFragment")
        if (fragment != null) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun openWebView(url: String) {
        // Each call shows a new WebViewFragment dialog under the same tag.
        WebViewFragment.newInstance(url).show(supportFragmentManager, "ai.moises.ui.webview.WebViewFragment")
    }

    fun showExceptionError(exception: Exception) {
        showErrorMessage(exception.toErrorRes(), view = null)
    }

    /**
     * A string resource wins over the plain message, and an empty result shows nothing. The
     * login-password error becomes an error banner at the highest priority. Any other message
     * becomes a red snackbar at the top.
     */
    fun showErrorMessage(@StringRes messageRes: Int? = null, message: String = "", view: View? = null) {
        val finalMessage = messageRes?.let { getString(it) } ?: message
        if (finalMessage.isNotEmpty()) {
            if (messageRes == R.string.error_login_password) {
                BannerManager.showBanner(
                    title = getString(R.string.error),
                    message = finalMessage,
                    styleRes = R.style.ErrorBannerStyle,
                    priority = Int.MAX_VALUE,
                )
            } else {
                showSnackbar(view, finalMessage)
            }
        }
    }

    /**
     * Routes through showErrorMessage with no view, so the snackbar falls back to the activity
     * container.
     */
    fun showConnectionError() {
        showErrorMessage(R.string.error_connection_problem)
    }
}
