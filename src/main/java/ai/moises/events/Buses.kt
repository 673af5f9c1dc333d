package ai.moises.events

import android.content.Intent

/** A result delivered to the activity for [requestCode]. */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)

object ActivityResultEvents { val bus = EventBus<ActivityResultEvent>() }

object AppEvents { val bus = EventBus<Any>() }

object AudioEngineEvents { val bus = EventBus<Any>() }

/** The app came to the foreground, or left it. */
data class ForegroundStateEvent(val isForeground: Boolean)

object ForegroundStateEvents { val bus = EventBus<ForegroundStateEvent>() }

object TaskEvents { val bus = EventBus<Any>() }

object UserEvents { val bus = EventBus<Any>() }
