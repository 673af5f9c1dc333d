package ai.moises.ui.common

import ai.moises.R
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/** A fragment's switch; [which] picks the branch: 2, the simple description instead of the full one. */
class FragmentCheckedChangeListener(private val fragment: Fragment, private val which: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (which == 2) {
            val view = fragment.view ?: return
            view.findViewById<View>(R.id.descriptionTextView).isVisible = !isChecked
            view.findViewById<View>(R.id.simple_description_text_view).isVisible = isChecked
        }
    }
}
