/*
 * Shows a loading text over the whole screen.
 */
package ai.moises.ui.loading

import ai.moises.R
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Covers the screen while something loads. */
class LoadingFragment : Fragment() {
    /**
     * Being clickable makes the view consume touches, so they do not reach the screen underneath.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOf(getString(R.string.loading))).apply { isClickable = true }
}
