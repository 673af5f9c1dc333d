package ai.moises.ui.usersign

import ai.moises.R
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The sign-in screen. Signing in itself is the sign-in service's (a stand-in here). */
class UserSignFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOf(getString(R.string.sign_in_title)))
}
