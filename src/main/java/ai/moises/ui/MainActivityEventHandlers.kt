package ai.moises.ui

import ai.moises.data.model.PurchaseSource
import ai.moises.events.EventListener
import ai.moises.events.ForegroundStateEvent
import ai.moises.ui.common.banner.Banner
import ai.moises.ui.common.banner.BannerManager
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import exportaction.ShareExportAction
import feedback.FeedbackDispatcher
import message.MessageNotifier

/** Shows in-app banners at the top of MainActivity; a tap closes them. */
class NotificationBannerHandler(private val activity: MainActivity) : BannerManager.Callback {
    val subscriptions = mutableListOf<BannerManager.CallbackSubscription>()

    override fun showBanner(banner: Banner) {
        val container = activity.viewBinding.snackBarContainer
        val view = TextView(activity, null, 0, banner.styleRes).apply {
            text = "${banner.title}\n${banner.message}"
            setPadding(48, 32, 48, 32)
            setOnClickListener {
                container.removeView(this)
                BannerManager.dismiss()
            }
        }
        container.addView(view, CoordinatorLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP })
    }
}

/** A bus listener of MainActivity: the errors posted on its bus are shown as errors. */
open class ErrorEventHandler(private val activity: MainActivity) : EventListener<Any> {
    override fun onEvent(event: Any) {
        if (event is Exception) activity.handleError(event)
    }
}

class AudioEngineEventHandler(activity: MainActivity) : ErrorEventHandler(activity)

class TaskEventHandler(activity: MainActivity) : ErrorEventHandler(activity)

class UserEventHandler(activity: MainActivity) : ErrorEventHandler(activity)

/** The app's events: errors and the messages of FeedbackDispatcher and MessageNotifier, shown as the activity shows its errors, a purchase asked for (the premium gate), and exported files to share. */
class AppEventHandler(private val activity: MainActivity) : ErrorEventHandler(activity) {
    override fun onEvent(event: Any) {
        when (event) {
            is FeedbackDispatcher.Message -> activity.showErrorMessage(event.message)
            is PurchaseSource -> activity.showPremiumGate(event)
            is MessageNotifier.Text -> activity.showErrorMessage(message = event.message)
            is ShareExportAction.Request -> activity.startActivity(event.intent(activity))
            else -> super.onEvent(event)
        }
    }
}

/** Whether home is the screen in the foreground: not once the app has left the foreground. */
class ForegroundStateHandler(private val activity: MainActivity) : EventListener<ForegroundStateEvent> {
    var isActive = false

    override fun onEvent(event: ForegroundStateEvent) {
        if (event.isForeground) activity.updateHomeNavigationState() else isActive = false
    }
}
