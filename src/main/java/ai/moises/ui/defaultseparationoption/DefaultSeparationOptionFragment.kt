/*
 * Shows a list of separation options so the user can choose a default, then saves it or leaves.
 * onCreateView checks the layout and builds the binding. onViewCreated attaches the adapter and
 * feeds it the view model's options and current selection. Taps on unblocked options update the
 * selection in the view model. Taps on blocked options ask the view model for a purchase source
 * and show a paywall. Subscription failures reported by the view model open a single failure
 * dialog.
 */
package ai.moises.ui.defaultseparationoption

import ai.moises.data.model.PurchaseSourcePage
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.getFragmentManagerSafe
import ai.moises.extension.observeFlow
import ai.moises.extension.toPurchaseSource
import ai.moises.scalaui.component.textview.ScalaUITextView
import ai.moises.ui.accountinfo.BaseFragment
import ai.moises.ui.common.BottomFadeRecyclerView
import ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog
import ai.moises.ui.common.paywalldialog.PaywallDialog
import ai.moises.ui.selecttracks.SeparationOptionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import binding.SeparationOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DefaultSeparationOptionFragment : Hilt_DefaultSeparationOptionFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var viewBinding: SeparationOptionsBinding

    val viewModel: DefaultSeparationOptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558495, container, false)
        // Every required child must exist; the id of the first missing one is reported
        var missingId = 2131362070
        val backButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362070)
        if (backButton != null) {
            missingId = 2131362120
            val confirmButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362120)
            if (confirmButton != null) {
                missingId = 2131362346
                if (ViewBindings.findChildViewById<ScalaUITextView>(view, 2131362346) != null) {
                    missingId = 2131362396
                    if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362396) != null) {
                        missingId = 2131363128
                        val recyclerView =
                            ViewBindings.findChildViewById<BottomFadeRecyclerView>(view, 2131363128)
                        if (recyclerView != null) {
                            // The root is cast directly, so the layout's root must be a
                            // ConstraintLayout or this throws ClassCastException.
                            val root = view as ConstraintLayout
                            viewBinding = SeparationOptionsBinding(root, backButton, confirmButton, recyclerView)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the observers because they find the adapter with a safe cast; without it
        // their updates would be silently dropped.
        setupAdapter()

        // Null lists are ignored, so the adapter keeps its previous contents until a non-null list
        // arrives.
        viewModel.options.observe(viewLifecycleOwner) { separationOptions ->
            separationOptions?.let {
                (viewBinding.recyclerView.adapter as? SeparationOptionAdapter)
                    ?.submitList(it)
            }
        }

        // Only track items are passed to the adapter as the highlighted option; any other
        // selection type leaves the highlight unchanged.
        viewModel.selectedSeparationOption.observe(viewLifecycleOwner) { option ->
            (option as? SeparationOptionItem.SeparationTracksItem)?.let {
                (viewBinding.recyclerView.adapter as? SeparationOptionAdapter)
                    ?.selectedOption = it
            }
        }

        with(viewBinding.backButton) {
            setOnClickListener {
                popBackStackOrDismiss()
            }
        }
        // Saving happens before leaving, so the view model gets the current selection while this
        // view is still alive.
        with(viewBinding.confirmButton) {
            setOnClickListener {
                viewModel.saveSelectedSeparationOption()
                popBackStackOrDismiss()
            }
        }

        viewModel.subscriptionFailedType.observe(viewLifecycleOwner) { failedType ->
            failedType?.let {
                showSubscriptionFailedDialog(it)
            }
        }
    }

    private fun setupAdapter() {
        // Each row tap is routed to onDefaultSeparationOptionClicked.
        val adapter = SeparationOptionAdapter(::onDefaultSeparationOptionClicked)
        with(viewBinding) {
            recyclerView.adapter = adapter
            // With no item animator, list and selection updates redraw immediately without change
            // animations.
            recyclerView.itemAnimator = null
        }
    }

    private fun onDefaultSeparationOptionClicked(selectedOption: SeparationOptionItem) {
        // Taps on items that are not track items do nothing.
        if (selectedOption is SeparationOptionItem.SeparationTracksItem) {
            if (!selectedOption.isBlocked) {
                viewModel.updateSelectedIndex(selectedOption, null)
            } else {
                val selectedSeparationType = selectedOption.separationType
                // A purchase source exists only when the item has a separation type; with a null
                // type the blocked tap has no effect.
                val purchaseSource = if (selectedSeparationType != null) {
                    PurchaseSourcePage.DEFAULT_SEPARATION.toPurchaseSource(selectedSeparationType)
                } else {
                    null
                }
                if (purchaseSource != null) {
                    viewModel.onSelectedBlockedSeparation(purchaseSource)
                    // After the view model is told about the blocked choice, the paywall is shown
                    // once blockedSeparationResult passes the non-null check, tied to the view
                    // lifecycle.
                    observeFlow(
                        viewModel.blockedSeparationResult,
                        { it != null },
                        viewLifecycleOwner
                    ) {
                        PaywallDialog.show(parentFragmentManager, purchaseSource)
                    }
                }
            }
        }
    }

    fun showSubscriptionFailedDialog(type: ManageSubscriptionFailedDialog.Type) {
        // Returns without showing anything when no fragment manager is available.
        val fragmentManager = getFragmentManagerSafe() ?: return
        val context = requireContext()
        val dialog = ManageSubscriptionFailedDialog.create(context, type)
        // The tag lookup keeps repeated failure events from stacking a second copy of the dialog.
        if (fragmentManager.findFragmentByTag("ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog") == null) {
            dialog.show(fragmentManager, "ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog")
        }
    }

    fun popBackStackOrDismiss() {
        // With a minimum of 0, a count of 1 pops and a count of 0 skips the pop.
        if (parentFragmentManager.backStackEntryCount > MIN_BACK_STACK_ENTRY_COUNT) {
            parentFragmentManager.popBackStack()
        }
        (parentFragment as? BaseBottomSheetDialog)?.dismiss()
    }

    companion object {
        private const val MIN_BACK_STACK_ENTRY_COUNT = 0
    }
}
