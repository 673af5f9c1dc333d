/*
 * A RecyclerView that sets its own vertical linear layout manager and fades only its bottom edge.
 */
package ai.moises.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose bottom edge fades out. */
class BottomFadeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
        isVerticalFadingEdgeEnabled = true
    }

    /**
     * Returning 0 switches off the top fade while the bottom one stays.
     */
    override fun getTopFadingEdgeStrength(): Float = 0f
}
