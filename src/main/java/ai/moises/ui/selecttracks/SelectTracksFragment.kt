/*
 * Shows the tracks a file can be separated into, lets the user pick one, and submits the
 * separation through the view model. onCreateView builds the view binding by hand, and
 * onViewCreated relies on it to attach the adapter and observers. The footer holding the submit
 * button depends on two LiveData values together: the current selection and the loading flag.
 * Submit progress comes from uiState, which leads to task submission, an error message or a
 * loading spinner. Blocked options lead to a purchase flow instead of a selection, and a
 * back-press callback is active only while the fragment is resumed.
 */
package ai.moises.ui.selecttracks

import ai.moises.R
import ai.moises.data.model.PurchaseSourcePage
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.getFragmentManagerSafe
import ai.moises.data.model.setInsetsApplier
import ai.moises.extension.displayName
import ai.moises.extension.toPurchaseSource
import ai.moises.scalaui.component.button.ScalaUIButton
import ai.moises.scalaui.component.switchview.ScalaUISwitchView
import ai.moises.scalaui.component.textview.ScalaUITextView
import ai.moises.ui.MainActivity
import ai.moises.ui.ViewModelFactory
import ai.moises.ui.common.AvoidWindowInsetsLayout
import ai.moises.ui.common.BottomFadeRecyclerView
import ai.moises.ui.common.FragmentCheckedChangeListener
import ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog
import ai.moises.ui.common.paywalldialog.PaywallEventObserver
import ai.moises.ui.playlist.shareplaylist.EventFilter
import ai.moises.utils.ErrorUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import binding.SelectTracksBinding
import callback.FragmentBackPressedCallback
import feedback.FeedbackDispatcher
import insets.WindowInsetsHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.FragmentClickListener
import livedata.LiveDataExtensions

@AndroidEntryPoint(BaseSelectTracksFragment::class)
class SelectTracksFragment : Hilt_SelectTracksFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created once per fragment instance; onResume adds it to the activity dispatcher and onPause
     * and onDestroyView remove it, so it only intercepts back presses while the fragment is
     * resumed.
     */
    private val backPressedCallback = FragmentBackPressedCallback(this, 17)

    // region Properties
    private val viewModel by viewModels<SelectTracksViewModel> { viewModelFactory }
    // endregion

    // region Binding
    private lateinit var viewBinding: SelectTracksBinding
    // endregion

    // region Lifecycle
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.separationOptionsFooter.setInsetsApplier(
            WindowInsetsHandler(5),
        )
        // LiveData delivers nothing until the view lifecycle is STARTED, so the adapter assigned a
        // few lines below is already in place on first delivery; the safe cast only guards against
        // a missing or different adapter.
        viewModel.tracksLiveData.observe(viewLifecycleOwner) { tracks ->
            val separationModels = tracks ?: emptyList()
            val adapter =
                (viewBinding.tracksRecyclerView.adapter as? SeparationOptionAdapter) ?: return@observe
            adapter.updateItems(separationModels)
            // Every emission triggers a full rebind rather than item-level diffs; item animations
            // are switched off below, so this redraw shows no change animation.
            adapter.notifyDataSetChanged()
        }
        viewBinding.tracksRecyclerView.adapter = SeparationOptionAdapter(
            ::onSeparationItemOptionClicked,
        )
        viewBinding.tracksRecyclerView.itemAnimator = null
        // The footer needs a non-empty selection and no load in progress, whichever of the two
        // changes; isLoading must already hold a value here or the !! throws.
        viewModel.selectedTracks.observe(viewLifecycleOwner) { tracks ->
            viewBinding.separationOptionsFooter.isVisible =
                !tracks.isNullOrEmpty() && !viewModel.isLoading.value!!
        }
        // Same visibility rule as above, seen from the loading side: for example, loading true
        // hides the footer even if three tracks are selected.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            viewBinding.separationOptionsFooter.isVisible = !it && !viewModel.selectedTracks.value.isNullOrEmpty()
        }
        viewBinding.backButton.setOnClickListener {
            // Going through the dispatcher lets backPressedCallback take the event while the
            // fragment is resumed, instead of popping the screen directly.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewBinding.submitButton.setOnClickListener {
            viewModel.addTask()
        }
        // Prefers the input description's name, then the input file's display name, and otherwise
        // leaves the title empty.
        val title = viewModel.inputDescription?.name ?: viewModel.inputFile?.let { it.displayName() } ?: ""
        viewBinding.titleTextView.text = title
        viewBinding.switchView.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 2))
        viewBinding.container.setOnClickListener(FragmentClickListener(this, 11))
        // repeatOnLifecycle restarts collection every time the fragment reaches STARTED and
        // cancels it when stopped, so no UI updates run while the fragment is in the background.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state as soon as a newer one arrives.
                viewModel.uiState.collectLatest {
                    val uiState = it.submitState
                    // Success is passed on only when the host is MainActivity; under any other
                    // host it is ignored here.
                    if (uiState == SuccessState) {
                        (activity as? MainActivity)?.onTaskSubmitted()
                    } else if (uiState is ErrorState) {
                        // The error is converted into a readable message and shown as transient
                        // feedback.
                        val errorMessage = ErrorUtils.toMessage(uiState.error)
                        FeedbackDispatcher.show(errorMessage)
                    }
                    // Runs for every state, so reaching success or error after loading also turns
                    // the button's spinner off.
                    viewBinding.submitButton.setIsLoading(it.submitState == LoadingState)
                }
            }
        }
    }

    /**
     * Removing the callback here pairs with adding it in onResume, so it is never registered
     * twice.
     */
    override fun onPause() {
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onDestroyView() {
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(
            R.layout.select_tracks,
            container,
            false,
        )
        // Each required child is looked up by ID; a missing view fails fast with an exception
        // naming the resource, instead of a later null dereference.
        val backButton: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back_button)
            ?: throw missingViewException(view, R.id.back_button)
        val titleTextView: ScalaUITextView = ViewBindings.findChildViewById<ScalaUITextView>(view, R.id.title_text_view)
            ?: throw missingViewException(view, R.id.title_text_view)
        val descriptionTextView: ScalaUITextView = ViewBindings.findChildViewById<ScalaUITextView>(view, R.id.descriptionTextView)
            ?: throw missingViewException(view, R.id.descriptionTextView)
        val simpleDescriptionTextView: ScalaUITextView = ViewBindings.findChildViewById<ScalaUITextView>(view, R.id.simple_description_text_view)
            ?: throw missingViewException(view, R.id.simple_description_text_view)
        val switchView: ScalaUISwitchView = ViewBindings.findChildViewById<ScalaUISwitchView>(view, R.id.switch_view)
            ?: throw missingViewException(view, R.id.switch_view)
        val container: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
            ?: throw missingViewException(view, R.id.container)
        val separationOptionsFooter: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.separation_options_footer)
            ?: throw missingViewException(view, R.id.separation_options_footer)
        val submitButton: ScalaUIButton = ViewBindings.findChildViewById<ScalaUIButton>(view, R.id.submit_button)
            ?: throw missingViewException(view, R.id.submit_button)
        val tracksRecyclerView: BottomFadeRecyclerView = ViewBindings.findChildViewById<BottomFadeRecyclerView>(view, R.id.tracks_recycler_view)
            ?: throw missingViewException(view, R.id.tracks_recycler_view)
        // The layout root must be an AvoidWindowInsetsLayout or this cast throws; viewBinding has
        // to be set here because onViewCreated uses it right away.
        viewBinding = SelectTracksBinding(view as AvoidWindowInsetsLayout, backButton, titleTextView, switchView, container, separationOptionsFooter, submitButton, tracksRecyclerView)
        return view
    }
    // endregion

    // region Helper functions
    private fun missingViewException(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    /**
     * If getFragmentManagerSafe yields null, nothing is shown; the tag check keeps a second copy
     * of the dialog from stacking on one already showing.
     */
    private fun showSubscriptionFailedDialog(type: ManageSubscriptionFailedDialog.Type) {
        getFragmentManagerSafe()?.apply {
            val context = requireContext()
            val dialog = ManageSubscriptionFailedDialog.create(context, type)
            val tag = "ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog"
            if (findFragmentByTag(tag) == null) {
                dialog.show(this, tag)
            }
        }
    }

    /**
     * Unblocked items change the selection; blocked items start a purchase flow for their
     * separation type.
     */
    private fun onSeparationItemOptionClicked(separationOptionItem: SeparationOptionItem) {
        when (separationOptionItem) {
            is SeparationOptionItem.SeparationTracksItem -> {
                if (!separationOptionItem.isBlocked) {
                    // If separationOptions holds no list yet, the click does nothing at all.
                    viewModel.separationOptions.value?.let { list ->
                        viewModel.selectedSeparationType.value = list.firstOrNull {
                            (it as? SeparationOptionItem.SeparationTracksItem)?.separationType == separationOptionItem.separationType
                        }?.let {
                            // The type is stored only if it appears among the current options;
                            // otherwise selectedSeparationType becomes null, for example when the
                            // list has been replaced since the adapter rendered.
                            separationOptionItem.separationType
                        }
                    }
                } else {
                    // A blocked item with no separation type yields no purchase source, so nothing
                    // happens for it.
                    val source = separationOptionItem.separationType?.let {
                        PurchaseSourcePage.UPLOAD.toPurchaseSource(it)
                    }
                    if (source != null) {
                        viewModel.assetBlockedSeparation(source)
                        // After the blocked choice is reported, purchase-source events that pass
                        // the filter are handled by a paywall observer bound to the view lifecycle
                        // and to this source.
                        LiveDataExtensions.observeFiltered(
                            viewModel.purchaseSourceEvent,
                            EventFilter(11),
                            viewLifecycleOwner,
                            PaywallEventObserver(this, source, 2),
                        )
                    }
                }
            }
        }
    }
    // endregion
}
