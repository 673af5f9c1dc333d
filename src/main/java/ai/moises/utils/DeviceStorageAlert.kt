package ai.moises.utils

import ai.moises.R
import ai.moises.events.EventListener
import ai.moises.events.ForegroundStateEvent
import ai.moises.events.ForegroundStateEvents
import ai.moises.ui.common.banner.BannerManager
import android.content.Context
import android.os.StatFs
import java.lang.ref.WeakReference

/**
 * The low device storage alert: when the app comes to the foreground with less than
 * [MIN_FREE_BYTES] free for its files, it shows its title and description as a banner.
 */
object DeviceStorageAlert {
    const val MIN_FREE_BYTES = 200L * 1024 * 1024

    var contextReference: WeakReference<Context>? = null
    var title: String = ""
    var description: String = ""
    val listener = Listener()

    class Listener : EventListener<ForegroundStateEvent> {
        override fun onEvent(event: ForegroundStateEvent) {
            val context = contextReference?.get() ?: return
            if (!event.isForeground) return
            if (StatFs(context.filesDir.path).availableBytes < MIN_FREE_BYTES) {
                BannerManager.showBanner(title = title, message = description, styleRes = R.style.ErrorBannerStyle, priority = 0)
            }
        }

        /** Stops listening, until it is registered again. */
        fun dispose() = ForegroundStateEvents.bus.unregister(this)
    }
}
