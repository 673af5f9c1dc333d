package ai.moises.utils

import ai.moises.events.EventListener
import android.content.Context
import java.lang.ref.WeakReference

/** The low device storage alert: its texts, and the listener that shows it on foreground state events. */
object DeviceStorageAlert {
    var contextReference: WeakReference<Context>? = null
    var title: String = ""
    var description: String = ""
    val listener = Listener()

    class Listener : EventListener<Any> {
        var isDisposed = false
            private set

        override fun onEvent(event: Any) = Unit

        fun dispose() {
            isDisposed = true
        }
    }
}
