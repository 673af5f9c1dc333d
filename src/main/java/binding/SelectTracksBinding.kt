package binding

import ai.moises.scalaui.component.button.ScalaUIButton
import ai.moises.scalaui.component.switchview.ScalaUISwitchView
import ai.moises.scalaui.component.textview.ScalaUITextView
import ai.moises.ui.common.AvoidWindowInsetsLayout
import ai.moises.ui.common.BottomFadeRecyclerView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the select_tracks layout. */
class SelectTracksBinding(
    val root: AvoidWindowInsetsLayout,
    val backButton: AppCompatImageView,
    val titleTextView: ScalaUITextView,
    val switchView: ScalaUISwitchView,
    val container: ConstraintLayout,
    val separationOptionsFooter: LinearLayoutCompat,
    val submitButton: ScalaUIButton,
    val tracksRecyclerView: BottomFadeRecyclerView,
)
