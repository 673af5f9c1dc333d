/*
 * Shows the list of separation options as a dialog and lets the user pick one, or start a purchase
 * for a blocked one. onCreateView builds the view binding by hand and checks each required view
 * first. onViewCreated then installs SeparationOptionAdapter before any observer casts the
 * adapter. The LiveData of ChangeSeparationOptionViewModel drives the screen: options fill the
 * list, download progress redraws the matching rows, and a non-null selection closes the dialog.
 * Clicks go back to the view model, which also supplies subscription-failure dialogs and error
 * states.
 */
package ai.moises.ui.changeseparationoption

import ai.moises.R
import ai.moises.analytics.AnalyticsEvent
import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.MixerEvent
import ai.moises.analytics.SimpleAnalyticsEvent
import ai.moises.data.model.PurchaseSourcePage
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.getFragmentManagerSafe
import ai.moises.events.AppEvents
import ai.moises.extension.observeUntil
import ai.moises.extension.toPurchaseSource
import ai.moises.scalaui.component.button.ScalaUIButton
import ai.moises.scalaui.component.textview.ScalaUITextView
import ai.moises.ui.common.BottomFadeRecyclerView
import ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog
import ai.moises.ui.selecttracks.SeparationOptionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import binding.SeparationOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import uistate.SeparationUiState

@AndroidEntryPoint(BaseChangeSeparationOptionFragment::class)
class ChangeSeparationOptionFragment : Hilt_ChangeSeparationOptionFragment() {

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: SeparationOptionsBinding

    val viewModel: ChangeSeparationOptionViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its window exist by then. Without a dialog the
        // safe calls make this a no-op.
        dialog?.window?.setWindowAnimations(R.style.Animation_ChangeSeparationOptionDialog)
    }

    /**
     * Each required view is looked up in turn, and a missing one throws with its resource name.
     * The subtitle and sticky header are only checked to exist and are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.fragment_change_separation_option, container, false)
        val backButton = root.findViewById<AppCompatImageButton>(R.id.back_button)
        if (backButton == null) {
            val missingId = root.resources.getResourceName(R.id.back_button)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val confirmButton = root.findViewById<ScalaUIButton>(R.id.confirm_button)
        if (confirmButton == null) {
            val missingId = root.resources.getResourceName(R.id.confirm_button)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        if (root.findViewById<ScalaUITextView>(R.id.option_subtitle_text_view) != null) {
            if (root.findViewById<FrameLayout>(R.id.options_sticky_header) != null) {
                val recyclerView = root.findViewById<BottomFadeRecyclerView>(R.id.recycler_view)
                if (recyclerView == null) {
                    val missingId = root.resources.getResourceName(R.id.recycler_view)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                }
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                viewBinding = SeparationOptionsBinding(
                    root as ConstraintLayout,
                    backButton,
                    confirmButton,
                    recyclerView,
                )
                return root
            }
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.options_sticky_header)
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(R.id.option_subtitle_text_view)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments. A missing or null "arg_source"
        // only skips the analytics event.
        val source =
            requireArguments().getSerializable("arg_source") as MixerEvent.ChangeSeparationOpenedEvent.Source?
        if (source != null) {
            val event: AnalyticsEvent = SimpleAnalyticsEvent("change_separation_opened")
            event.getParameters().putString("source", source.value)
            AnalyticsManager.track(event)
        }
        setupView()
        with(viewBinding.recyclerView) {
            val adapter = SeparationOptionAdapter(::onSeparationOptionClicked)
            this.adapter = adapter
            // Turns off the default change animation, so the progress-driven notifyItemChanged
            // calls redraw rows without it.
            itemAnimator = null
        }
        with(viewModel) {
            options.observe(viewLifecycleOwner) {
                (viewBinding.recyclerView.adapter as SeparationOptionAdapter).submitList(it)
            }
            // Only SeparationTracksItem rows whose separationType equals progress.first are
            // rebound. For example, if the second row matches, notifyItemChanged(1) is called and
            // the other rows stay as they are.
            downloadProgresses.observe(viewLifecycleOwner) { progress ->
                val adapter = viewBinding.recyclerView.adapter as SeparationOptionAdapter
                adapter.currentList.forEachIndexed { index, item ->
                    if (item is SeparationOptionItem.SeparationTracksItem && item.separationType == progress.first) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        viewBinding.backButton.setOnClickListener {
            dismiss()
        }

        viewBinding.confirmButton.setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
        // A null value is ignored. Any non-null value means a choice was made, so the dialog
        // closes.
        viewModel.onSeparationOptionSelected.observe(viewLifecycleOwner) {
            if (it != null) {
                dismiss()
            }
        }
        viewModel.showSubscriptionFailedDialog.observe(viewLifecycleOwner) { value ->
            value?.let { showSubscriptionFailedDialog(it) }
        }
        // A failed check or change is shown as the app shows its errors.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (state as? SeparationUiState.Error)?.let { AppEvents.bus.post(it.exception) }
        }
    }

    /**
     * Items that are not SeparationTracksItem do nothing. A blocked item with a null
     * separationType, or one with no purchase source, also does nothing.
     */
    private fun onSeparationOptionClicked(it: SeparationOptionItem) {
        if (it is SeparationOptionItem.SeparationTracksItem) {
            if (it.isBlocked) {
                val pageSource =
                    it.separationType?.run {
                        PurchaseSourcePage.CHANGE.toPurchaseSource(this)
                    }
                if (pageSource != null) {
                    // Copied to a local so the null check can smart-cast it for
                    // purchaseSeparationType.
                    val type = it.separationType
                    if (type != null) {
                        viewModel.onSelectedBlockedSeparation(pageSource)
                        // After the blocked pick is reported, the purchase is tied to
                        // needToShowOnboarding through observeUntil, using a condition that holds
                        // only when the value is true. The observer uses the view lifecycle owner.
                        viewModel.needToShowOnboarding.observeUntil({ show -> show == true }, viewLifecycleOwner) {
                            viewModel.purchaseSeparationType(pageSource, type)
                        }
                    }
                }
            } else {
                viewModel.selectSeparation(it)
            }
        }
    }

    fun showSubscriptionFailedDialog(type: ManageSubscriptionFailedDialog.Type) {
        // If this returns null, no dialog is shown.
        val fragmentManager = getFragmentManagerSafe()

        if (fragmentManager != null) {
            val context = requireContext()
            // The dialog is created before the tag check, so it may be built and then never shown.
            val dialog = ManageSubscriptionFailedDialog.create(context, type)
            // Only one subscription failure dialog at a time
            if (fragmentManager.findFragmentByTag("ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog") == null) {
                dialog.show(
                    fragmentManager,
                    "ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog"
                )
            }
        }
    }

}
