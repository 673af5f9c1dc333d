package ai.moises.ui.defaultseparationoption

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom-sheet dialogs; a screen shown inside one closes it when it is done. */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    /** Opens the sheet all the way, so that its whole content shows. */
    fun setupView() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
