/*
 * Vertical layout holding a RecyclerView of effect items and a title text view. Inflation and
 * binding fail with a NullPointerException naming the first missing ID. The list is padded so one
 * item can sit in the middle, and its adapter callback, scroll listener and fling listener all
 * receive this view. setItems submits the items once attached and selects index 0. selectPosition
 * notifies listeners, re-enables scrolling and records a pending target. setCenterView then marks
 * the centred item selected, gives haptic feedback only when no target is pending, and updates the
 * title.
 */
package ai.moises.ui.common.effectselector

import ai.moises.R
import ai.moises.scalaui.component.textview.ScalaUITextView
import ai.moises.ui.common.DisableLinearLayoutManager
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.emoji2.text.b_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0_2
import androidx.viewbinding.ViewBindings
import databinding.EffectSelectorBinding
import effects.CenterViewScrollListener
import effects.EffectFlingListener
import effects.EffectItem
import effects.EffectsAdapter
import effects.ItemSelectionCallback
import kotlin.math.roundToInt

class EffectSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val viewBinding: EffectSelectorBinding

    /**
     * Notified in insertion order by notifyListeners; a listener added twice is called twice.
     */
    val listeners: ArrayList<OnEffectSelectedListener>

    init {
        // Inflated with this as root and attached, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_effect_selector, this)
        viewBinding = run {
            // missingId always holds the ID currently being looked up, so the exception names the
            // first view not found.
            var missingId = R.id.effects_list
            val effectsList = ViewBindings.findChildViewById<RecyclerView>(this, missingId)
            if (effectsList != null) {
                missingId = R.id.item_title
                val itemTitle = ViewBindings.findChildViewById<ScalaUITextView>(this, missingId)
                if (itemTitle != null) {
                    return@run EffectSelectorBinding(this, effectsList, itemTitle, 14)
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        listeners = ArrayList()

        isHapticFeedbackEnabled = true
        gravity = Gravity.CENTER
        orientation = VERTICAL

        viewBinding.effectsList.apply {
            // Runs after layout so the list's measuredWidth is known. Inside apply, measuredWidth,
            // resources and setPadding all refer to the list.
            this@EffectSelectorView.doOnLayout {
                val itemSize = resources.getDimensionPixelSize(R.dimen.effect_item_size)
                val spacing = resources.getDimensionPixelSize(R.dimen.spacing_middle)

                // Example: a width of 1080 with item 200 and spacing 40 gives (1080 − 240) / 2 =
                // 420 px of padding on each side.
                val centerViewPadding = ((measuredWidth - itemSize - spacing) / 2F).roundToInt()
                setPadding(
                    centerViewPadding,
                    paddingTop,
                    centerViewPadding,
                    paddingBottom,
                )
            }

            // The adapter callback, scroll listener and fling listener all receive this view.
            adapter = EffectsAdapter(ItemSelectionCallback(this@EffectSelectorView))
            setHasFixedSize(true)
            g0_2().b(this)
            setItemAnimator(null)
            setLayoutManager(DisableLinearLayoutManager(this.context))
            h(CenterViewScrollListener(this@EffectSelectorView))
            val velocity = (b_2.A(this@EffectSelectorView.context) * 6_000).roundToInt()
            setOnFlingListener(EffectFlingListener(velocity, this@EffectSelectorView))
        }
    }

    /**
     * Pending target position. While it is non-null, setCenterView ignores centred views at any
     * other position.
     */
    private var selectedPosition: Int? = null
    private var selectedView: View? = null

    private fun getCenterView(): View? {
        val holder = viewBinding.effectsList
        // Returns the child under the list's midpoint, or null if no child covers it.
        return holder.findChildViewUnder(holder.width / 2F, holder.height / 2F)
    }

    private fun setCenterView(view: View) {
        val position = RecyclerView.L(view)
        if (selectedPosition == null || selectedPosition == position) {
            if (selectedView != view) {
                selectedView?.isSelected = false
                view.isSelected = true
                selectedView = view

                // Haptic feedback fires only for centring with no pending target, not for a
                // selection started by selectPosition.
                if (selectedPosition == null) {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
                setupTitle(position)
            }
            // Cleared once the target position is reached, even if its view was already selected.
            selectedPosition = null
        }
    }

    private fun setIsScrollEnabled(isEnabled: Boolean) {
        (viewBinding.effectsList.layoutManager as? DisableLinearLayoutManager)?.isScrollEnabled =
            isEnabled
    }

    private fun setupTitle(position: Int) {
        // getOrNull means an out-of-range position, or a missing adapter or list, leaves the title
        // unchanged.
        val item = (viewBinding.effectsList.adapter as? EffectsAdapter)?.differ?.currentList
            ?.getOrNull(position)

        if (item != null) {
            viewBinding.itemTitle.text = item.title
        }
    }

    fun selectPosition(position: Int) {
        // Posted, so these steps run on a later pass of the view's message queue, with listeners
        // notified before the target is recorded.
        post {
            notifyListeners(position)
            setIsScrollEnabled(true)
            // Recorded before the j0 call so setCenterView accepts only this position until it is
            // reached.
            selectedPosition = position
            viewBinding.effectsList.j0(position)
        }
    }

    interface OnEffectSelectedListener {
        fun onEffectSelected(position: Int)
    }

    fun notifyListeners(position: Int) {
        listeners.forEach { it.onEffectSelected(position) }
    }

    fun setItems(items: List<EffectItem>) {
        // Runs at once if the view is attached, otherwise on the next attach.
        doOnAttach {
            (viewBinding.effectsList.adapter as? EffectsAdapter)?.differ?.submitList(items, null)

            selectedPosition = initialIndex
            viewBinding.effectsList.g0(initialIndex)
            // If the list is still scrolling, index 0 stays as the pending target and
            // selectPosition is not called.
            if (viewBinding.effectsList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                selectPosition(initialIndex)
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
