package ai.moises.ui.common.banner

import androidx.annotation.StyleRes

/** An in-app banner: a title and a message in a style. */
data class Banner(val title: String, val message: String, @StyleRes val styleRes: Int, val priority: Int)

/**
 * Shows in-app banners through its [callbacks] (the screens that can show them): a banner goes to
 * the newest callback, and a banner of lower priority than the one showing waits behind it.
 */
object BannerManager {
    fun interface Callback {
        fun showBanner(banner: Banner)
    }

    val callbacks = ArrayDeque<Callback>()

    var current: Banner? = null
        private set

    class CallbackSubscription(private val callback: Callback) {
        fun cancel() {
            callbacks.remove(callback)
        }
    }

    fun showBanner(title: String, message: String, @StyleRes styleRes: Int, priority: Int) {
        val banner = Banner(title, message, styleRes, priority)
        if ((current?.priority ?: Int.MIN_VALUE) > priority) return
        current = banner
        callbacks.lastOrNull()?.showBanner(banner)
    }

    /** The banner on screen was closed. */
    fun dismiss() {
        current = null
    }
}
