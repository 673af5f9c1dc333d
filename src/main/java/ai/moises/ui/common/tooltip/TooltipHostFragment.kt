package ai.moises.ui.common.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/** A tooltip in its popup window; [dismissRunnable] is its pending auto-dismiss on [handler]. */
class Tooltip(val popupWindow: PopupWindow) {
    val handler = Handler(Looper.getMainLooper())
    val dismissRunnable = Runnable { popupWindow.dismiss() }
}

class TooltipHolder(val tooltip: Tooltip)

/** A screen part that shows a tooltip over its parent. */
class TooltipHostFragment : Fragment() {
    var tooltipHolder: TooltipHolder? = null
}
