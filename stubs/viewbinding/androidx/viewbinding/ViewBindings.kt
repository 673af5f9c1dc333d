/*
 * Stand-in for androidx.viewbinding (Android's view binding runtime, shipped with its Gradle plugin
 * and not served here): the one helper that the hand-written bindings call.
 */
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

object ViewBindings {
    /** The first descendant of [rootView] (not the root itself) with [id], or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
        return null
    }
}
