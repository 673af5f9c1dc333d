package ai.moises.ui.webview

/** Where a URL to open came from. */
enum class UrlOrigin { App, Notification, DeepLink }

/** Opens URLs that the app hands on. */
interface UrlHandler {
    fun handleUrl(url: String, origin: UrlOrigin)
}

/** The handlers of URLs the app opens: the newest handler gets each URL. */
object UrlHandlerRegistry {
    private val handlers = mutableListOf<UrlHandler>()

    fun addHandler(handler: UrlHandler) { handlers += handler }

    fun removeHandler(handler: UrlHandler) { handlers -= handler }

    /** Hands [url] to the newest handler; false when there is none. */
    fun open(url: String, origin: UrlOrigin): Boolean =
        handlers.lastOrNull()?.handleUrl(url, origin) != null
}
