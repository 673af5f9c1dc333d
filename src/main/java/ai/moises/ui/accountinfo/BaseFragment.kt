package ai.moises.ui.accountinfo

import androidx.fragment.app.Fragment

/** The app's base fragment: [onFragmentStart] runs when its host dispatches a start to it. */
abstract class BaseFragment : Fragment() {
    open fun onFragmentStart() = Unit
}
