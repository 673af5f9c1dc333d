package ai.moises.ui.premiumgate

import ai.moises.R
import ai.moises.data.model.PurchaseSource
import ai.moises.ui.MainActivity
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/** The premium gate, opened for the purchase source in `arg_purchase_source`. */
class PremiumGateFragment : Fragment() {
    val source: PurchaseSource?
        get() = arguments?.let { BundleCompat.getParcelable(it, "arg_purchase_source", PurchaseSource::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOfNotNull("Premium", source?.value), getString(R.string.premium_gate_upgrade) to ::upgrade).apply { isClickable = true }

    /** Purchase for this gate's source. */
    private fun upgrade() {
        source?.let { (activity as? MainActivity)?.checkConnectionAndLoad(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the gate opens with its action sheet, which shares this fragment's view model
        if (savedInstanceState == null) PremiumGateActionSheetFragment.show(childFragmentManager)
    }
}
