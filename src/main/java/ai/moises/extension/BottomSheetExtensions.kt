package ai.moises.extension

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shows [view] in a bottom sheet; [onDismiss] runs when the sheet is dismissed. */
fun FragmentActivity.showAsBottomSheet(view: View, fragmentManager: FragmentManager, onDismiss: () -> Unit) {
    ViewBottomSheet().apply {
        content = view
        onDismissed = onDismiss
    }.show(fragmentManager, ViewBottomSheet.TAG)
}

class ViewBottomSheet : BottomSheetDialogFragment() {
    var content: View? = null
    var onDismissed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // the view is not kept across recreation: the sheet closes instead
        if (content == null) dismissAllowingStateLoss()
        return content
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    companion object {
        const val TAG = "ai.moises.extension.ViewBottomSheet"
    }
}
