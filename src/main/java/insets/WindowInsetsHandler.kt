package insets

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

/** Applies window insets to a view; [which] picks the branch: 5, a footer keeps its bottom padding above the navigation bar. */
class WindowInsetsHandler(private val which: Int) : (View, WindowInsets, Rect, Rect) -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke(view: View, insets: WindowInsets, padding: Rect, margin: Rect) {
        if (which == 5) view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding.bottom + insets.systemWindowInsetBottom)
    }
}
