package ui

import ai.moises.data.model.enableEdgeToEdge
import android.app.Activity

object ActivityUtils {
    /** Lays the activity's content out edge to edge, as the main screen does. */
    fun setupWindow(activity: Activity) = activity.enableEdgeToEdge()
}
