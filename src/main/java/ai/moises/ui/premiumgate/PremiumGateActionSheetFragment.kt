/*
 * Shows a premium gate sheet whose subtitle and benefit list follow the UI state of a view model
 * shared with the parent fragment. After the view is created, the back button dismisses the sheet,
 * each state emission redraws the benefits, and the footnote becomes a tappable link. Tapping the
 * link dismisses the sheet and tracks the view model's source, and both taps first pass through
 * ClickGuard.
 */
package ai.moises.ui.premiumgate

import ai.moises.R
import ai.moises.extension.addClickableText
import ai.moises.analytics.AnalyticsManager
import ai.moises.utils.ClickGuard
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentPremiumGateBinding
import kotlinx.coroutines.launch

class PremiumGateActionSheetFragment : BasePremiumGateActionSheetFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPremiumGateBinding

    /**
     * Scoped to the parent fragment, so the sheet and its parent share one instance;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: PremiumGateViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentPremiumGateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        observeUiState()
        setupLinkText()
    }

    fun setupBackButton() {
        viewBinding.back.setOnClickListener {
            if (ClickGuard.canClick()) {
                dismiss()
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                applyBenefits(state.benefits)
            }
        }
    }

    private fun setupLinkText() {
        val footnote = viewBinding.footnote
        // The link is set up on the original text before the asterisk is prepended, so the
        // asterisk comes before the linked text.
        footnote.addClickableText(footnote.text, R.style.form_text_link) {
            onUpgradeClick()
        }
        // Prefix the linked text with an asterisk
        footnote.text = SpannableStringBuilder("*").append(footnote.text)
    }

    private fun onUpgradeClick() {
        if (ClickGuard.canClick()) {
            dismiss()
            AnalyticsManager.track(viewModel.source)
        }
    }

    private fun applyBenefits(benefits: PremiumGateUiState.Benefits) {
        // Only limited benefits change the subtitle and add the exclusive-content footer;
        // otherwise the footer is null and the subtitle keeps its current text.
        if (benefits.isLimited()) {
            viewBinding.subtitle.setText(R.string.limit_reached_subtitle)
        }
        viewBinding.premiumBenefitsList.setupBenefits(
            benefits.items(),
            footerTextRes = if (benefits.isLimited()) R.string.limit_reached_exclusive_content else null
        )
        viewBinding.premiumBenefitsList.setPremiumBenefitListHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(): PremiumGateActionSheetFragment {
            return PremiumGateActionSheetFragment()
        }

        fun show(fragmentManager: FragmentManager) {
            // The fully qualified class name is used as the fragment tag.
            newInstance().show(fragmentManager, "ai.moises.ui.premiumgate.PremiumGateActionSheetFragment")
        }
    }
}
