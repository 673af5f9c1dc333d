/*
 * A placeholder search screen that shows only the word "Search".
 */
package ai.moises.ui.search

import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The search screen of the library. */
class SearchFragment : Fragment() {
    /**
     * No arguments are read, so the screen is the same each time it opens.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOf("Search"))
}
