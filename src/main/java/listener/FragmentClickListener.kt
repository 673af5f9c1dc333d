package listener

import ai.moises.R
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment

/** A click in a fragment; [which] picks the branch: 11, a tap on the switch's row toggles the switch. */
class FragmentClickListener(private val fragment: Fragment, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (which == 11) fragment.view?.findViewById<CompoundButton>(R.id.switch_view)?.toggle()
    }
}
