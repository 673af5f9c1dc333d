/*
 * Inflates the premium gate layout and keeps its views as typed fields, so a fragment reads them
 * without looking each one up itself.
 */
package databinding

import ai.moises.R
import ai.moises.ui.premiumgate.PremiumBenefitsList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** View binding of layout/fragment_premium_gate.xml. */
class FragmentPremiumGateBinding private constructor(
    val root: View,
    val back: View,
    val subtitle: TextView,
    val premiumBenefitsList: PremiumBenefitsList,
    val footnote: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPremiumGateBinding {
            // The root is added to parent only when attachToParent is true; a non-null parent
            // still supplies the layout params.
            val root = inflater.inflate(R.layout.fragment_premium_gate, parent, attachToParent)
            // Each view is found under root, so the layout must define all four ids.
            return FragmentPremiumGateBinding(
                root,
                root.findViewById(R.id.back),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.premium_benefits_list),
                root.findViewById(R.id.footnote),
            )
        }
    }
}
