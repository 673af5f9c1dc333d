package message

import ai.moises.events.AppEvents
import android.os.Handler
import android.os.Looper

/** Shows a text to the user, through the app's events (MainActivity shows it as its messages), from any thread. */
object MessageNotifier {
    data class Text(val message: String)

    fun show(message: String) {
        Handler(Looper.getMainLooper()).post { AppEvents.bus.post(Text(message)) }
    }
}
