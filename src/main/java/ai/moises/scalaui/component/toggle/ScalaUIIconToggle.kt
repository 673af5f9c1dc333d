/*
 * A clickable icon toggle that inflates its binding into itself and shows its state through alpha:
 * 0.3 when disabled, 0.5 while pressed, 0.7 while hovered, and 1 otherwise. Gaining focus hides
 * the badge and passes focus to the inner button. Losing focus restores the badge visibility
 * recorded when focus arrived. Public setters change the icon drawable, badge visibility and inner
 * button style.
 */
package ai.moises.scalaui.component.toggle

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PointerIcon
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.Z_2
import androidx.core.view.isVisible
import callback.ViewCallback
import databinding.ScalaUIIconToggleBinding
import style.ViewStyleApplier

class ScalaUIIconToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding = ScalaUIIconToggleBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Holds the badge visibility recorded at focus gain so it can be restored at focus loss; it is
     * false until the view first gains focus.
     */
    private var badgeVisibleBeforeFocus: Boolean = false

    init {
        ViewStyleApplier(9, this, this).applyAttributes(attrs)

        isClickable = true
        Z_2.l(this, ViewCallback(1))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.3f
    }

    override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        // Pressed and hovered feedback apply only while enabled, so the disabled alpha of 0.3 is
        // not overwritten.
        if (isEnabled) {
            alpha = if (pressed) 0.5f else 1f
        }
    }

    override fun setHovered(hovered: Boolean) {
        super.setHovered(hovered)
        if (isEnabled) {
            alpha = if (hovered) 0.7f else 1f
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        with(binding) {
            if (gainFocus) {
                badgeVisibleBeforeFocus = iconToggleBadge.isVisible
                setBadgeVisible(false)
            } else {
                setBadgeVisible(badgeVisibleBeforeFocus)
            }
            iconToggleButton.setFocus(gainFocus)
        }
    }

    override fun onResolvePointerIcon(event: MotionEvent, pointerIndex: Int): PointerIcon? {
        // The hand pointer is used only when no pointer icon was set explicitly and the view is
        // both clickable and enabled; otherwise the default resolution applies.
        return if (pointerIcon == null && isClickable && isEnabled) {
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND)
        } else {
            super.onResolvePointerIcon(event, pointerIndex)
        }
    }

    fun setSrc(value: Drawable?) {
        binding.iconToggleButton.setImageDrawable(value)
    }

    fun setBadgeVisible(value: Boolean?) {
        // A null value hides the badge.
        binding.iconToggleBadge.isVisible = value ?: false
    }

    fun setButtonStyle(value: Int?) {
        // A null value leaves the current button style unchanged.
        value?.let {
            ViewStyleApplier(1, binding.iconToggleButton, binding.iconToggleButton).applyStyle(it)
        }
    }
}
