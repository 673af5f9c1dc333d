/*
 * A MotionLayout that keeps its transition from taking nested pre-scrolls that a list should
 * handle. It finds the RecyclerView either as the scroll target itself or as the target's first
 * child. While that list can still scroll toward its top, or has no items, the gesture never
 * reaches the transition. Targets that are neither a RecyclerView nor a RefreshLayout fall through
 * to normal MotionLayout handling.
 */
package ai.moises.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import refresh.RefreshLayout

/**
 * Custom WORKAROUND of MotionLayout in order to allow it to scroll the RV.
 */
class SwipeRefreshMotionLayout(context: Context, attrs: AttributeSet?) :
    MotionLayout(context, attrs, 0) {
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // With interaction disabled, no nested scroll reaches the transition.
        if (!isInteractionEnabled) return
        (target as? RecyclerView ?: (target as? ViewGroup)?.getChildAt(0) as? RecyclerView)
            .let { recyclerView ->
                if (target is RefreshLayout || recyclerView != null) {
                    val canRecyclerViewScroll = recyclerView?.canScrollVertically(-1) == true
                    // A negative dy moves toward the list's start. While the list is not yet at
                    // its top, the list keeps the gesture.
                    val scrollDown = dy < 0 && canRecyclerViewScroll
                    if (scrollDown) return
                    // An empty list never drives the transition.
                    if (recyclerView?.adapter?.itemCount == 0) return
                } else {
                    super.onNestedPreScroll(target, dx, dy, consumed, type)
                    return
                }
                super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
    }
}
