package callback

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** A fragment's back press; [which] picks the branch: 17, the screen is left. */
class FragmentBackPressedCallback(private val fragment: Fragment, private val which: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (which == 17) fragment.parentFragmentManager.popBackStack()
    }
}
