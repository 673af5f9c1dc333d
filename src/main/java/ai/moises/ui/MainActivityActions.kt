package ai.moises.ui

import ai.moises.data.model.PurchaseSource
import ai.moises.data.task.TaskCreation
import ai.moises.domain.TaskCreationValidator
import ai.moises.events.ForegroundStateEvent
import ai.moises.events.ForegroundStateEvents
import ai.moises.extension.ViewBottomSheet
import ai.moises.extension.doWhenResumed
import ai.moises.graphql.type.OperationName
import ai.moises.ui.selecttracks.SelectTracksFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth

/** Routes the app again on every change of the sign-in state. */
class AuthStateObserver(private val activity: MainActivity) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) = activity.handleAuthState(auth)
}

/** Runs once MainActivity is first resumed: the app is in the foreground. */
class ResumedSetupAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.updateHomeNavigationState()
        ForegroundStateEvents.bus.post(ForegroundStateEvent(isForeground = true))
    }
}

/** A resumed fragment may change whether home is on screen. */
class MainFragmentLifecycleCallbacks(private val activity: MainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = activity.updateHomeNavigationState()
}

/** A valid new task is submitted, and the main screen shows again. */
class TaskCreationAction(
    private val activity: MainActivity,
    private val task: TaskCreation.Submission,
    private val fragmentTag: String?,
    private val isPremiumAvailable: Boolean,
) : () -> Unit {
    /** The separation of the new song is chosen on the select-tracks screen, which submits it. */
    override fun invoke() {
        val fragment = SelectTracksFragment().apply {
            arguments = bundleOf("arg_task" to task, "arg_is_premium_available" to isPremiumAvailable)
        }
        activity.doWhenResumed { activity.showFragment(fragment, fragmentTag ?: "ai.moises.ui.selecttracks.SelectTracksFragment") }
    }
}

/** A file or a link shared to the app becomes a new task, split into stems, checked before it is submitted. */
fun MainActivity.observeSharedInputs() {
    val operations = listOf(OperationName.SEPARATE_A.rawValue)
    viewModel.sharedFile.observe(this) { file ->
        file ?: return@observe
        viewModel.sharedFile.value = null
        launchTaskWithValidation(TaskCreation.Submission(file.name, file.path, operations))
    }
    viewModel.sharedUrl.observe(this) { url ->
        url ?: return@observe
        viewModel.sharedUrl.value = null
        launchTaskWithValidation(TaskCreation.Submission(url, url, operations))
    }
}

/** An invalid new task shows why it was refused. */
class TaskCreationErrorAction(
    private val task: TaskCreation.Submission,
    private val activity: MainActivity,
    private val exception: Exception,
) : () -> Unit {
    override fun invoke() {
        activity.showExceptionError(exception)
        // out of uploads, the paywall for that case follows
        if (exception is TaskCreationValidator.NoCreditsException) {
            activity.supportFragmentManager.setFragmentResult("no_uploads_left_result", Bundle())
        }
    }
}

private fun MainActivity.dismissPurchaseSheet() {
    (supportFragmentManager.findFragmentByTag(ViewBottomSheet.TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}

class TermsDialogConfirmAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.dismissPurchaseSheet()
}

class TermsDialogDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.dismissPurchaseSheet()
}

class CheckoutDialogDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.dismissPurchaseSheet()
}

/** Checkout for [source] starts, and the sheet closes. */
class CheckoutDialogConfirmAction(private val activity: MainActivity, private val source: PurchaseSource) : () -> Unit {
    override fun invoke() {
        activity.viewModel.startCheckout(activity, source)
        activity.dismissPurchaseSheet()
    }
}

/** Removes the wrapper that was put into [targetView] for a snackbar, once the snackbar is gone. */
class SnackbarContainerCallback(private val targetView: View, private val wrapper: View) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        (targetView as? ViewGroup)?.removeView(wrapper)
    }
}
