/*
 * Builds a vertical list with one TextView per string resource, rebuilt on each setupBenefits
 * call. The optional footer becomes one more row at the end, and the list's height can be set from
 * code.
 */
package ai.moises.ui.premiumgate

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/** The list of what Premium gives, with an optional footer line. */
class PremiumBenefitsList(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setupBenefits(items: List<Int>, @StringRes footerTextRes: Int? = null) {
        // Clears the earlier rows, so a repeated call replaces the list instead of appending to
        // it.
        removeAllViews()
        (items + listOfNotNull(footerTextRes)).forEach { res ->
            addView(TextView(context).apply { setText(res) })
        }
    }

    fun setPremiumBenefitListHeight(height: Int) {
        // Reassigning layoutParams requests a new layout. layoutParams must already be non-null,
        // as it is once the view has a parent.
        layoutParams = layoutParams.apply { this.height = height }
    }
}
