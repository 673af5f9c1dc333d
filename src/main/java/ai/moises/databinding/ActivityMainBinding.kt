/*
 * Inflates the main activity layout and looks up its root container and snack bar container once,
 * giving callers all three views.
 */
package ai.moises.databinding

import ai.moises.R
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** View binding of layout/activity_main.xml. */
class ActivityMainBinding private constructor(
    val root: View,
    val rootContainer: FrameLayout,
    val snackBarContainer: CoordinatorLayout,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // Inflated with a null parent and not attached, so the caller must set root as the
            // content view itself.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            // Both views are searched for under root, so they belong to this inflated tree.
            return ActivityMainBinding(root, root.findViewById(R.id.root_container), root.findViewById(R.id.snack_bar_container))
        }
    }
}
