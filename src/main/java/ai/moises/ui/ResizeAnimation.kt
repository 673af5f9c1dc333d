package ai.moises.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates [view]'s layout size from the start values by the diff values. A size whose diff is 0
 * is left as it is.
 */
class ResizeAnimation(private val view: View) : Animation() {
    var startWidth: Int = 0
    var diffWidth: Int = 0
    var startHeight: Int = 0
    var diffHeight: Int = 0

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (diffWidth != 0) view.layoutParams.width = startWidth + (diffWidth * interpolatedTime).toInt()
        if (diffHeight != 0) view.layoutParams.height = startHeight + (diffHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
