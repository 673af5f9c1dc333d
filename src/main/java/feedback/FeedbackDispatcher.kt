package feedback

import ai.moises.events.AppEvents
import androidx.annotation.StringRes

/** Shows a message to the user, through the app's events (MainActivity shows it as its errors). */
object FeedbackDispatcher {
    data class Message(@StringRes val message: Int)

    fun show(@StringRes message: Int) = AppEvents.bus.post(Message(message))
}
