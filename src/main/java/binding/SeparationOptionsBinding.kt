package binding

import ai.moises.ui.common.BottomFadeRecyclerView
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of a separation-options screen (fragment_change_separation_option, fragment_default_separation_option). */
class SeparationOptionsBinding(
    val root: ConstraintLayout,
    val backButton: ImageButton,
    val confirmButton: View,
    val recyclerView: BottomFadeRecyclerView,
)
