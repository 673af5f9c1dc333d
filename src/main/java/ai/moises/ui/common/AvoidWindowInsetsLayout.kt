package ai.moises.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical layout that keeps its content out of the system bars. */
class AvoidWindowInsetsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        fitsSystemWindows = true
    }
}
