package ai.moises.ui

import ai.moises.data.model.PurchaseSource
import ai.moises.data.task.TaskCreation
import ai.moises.events.ForegroundStateEvent
import ai.moises.events.ForegroundStateEvents
import ai.moises.extension.ViewBottomSheet
import android.view.View
import android.view.ViewGroup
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

/** A valid new task is submitted. */
class TaskCreationAction(
    private val activity: MainActivity,
    private val task: TaskCreation.Submission,
    private val fragmentTag: String?,
    private val isPremiumAvailable: Boolean,
) : () -> Unit {
    override fun invoke() = activity.viewModel.submitTask(task, fragmentTag, isPremiumAvailable)
}

/** An invalid new task shows why it was refused. */
class TaskCreationErrorAction(
    private val task: TaskCreation.Submission,
    private val activity: MainActivity,
    private val exception: Exception,
) : () -> Unit {
    override fun invoke() = activity.showExceptionError(exception)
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
