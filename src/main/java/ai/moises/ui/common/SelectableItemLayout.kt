/*
 * LinearLayout that builds its background the same way RoundedButton does, from a styled tint and
 * border width with defaults. It adds no touch handling of its own, so only the background is
 * shared.
 */
package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.core.StyleableAttrs
import app.core.common.CancellableTask

class SelectableItemLayout(context: Context, set: AttributeSet) :
    LinearLayout(context, set, 0) {
    /**
     * A single state spec, android.R.attr.defaultValue, mapped to the primary button color.
     */
    private val defaultTint =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.defaultValue)),
            intArrayOf(ResourcesCompat.getColor(context.resources, R.color.colorPrimaryButton, null))
        )
    private var tint: ColorStateList = defaultTint
    private var borderWidth: Int

    init {
        val styled =
            getContext().getTheme().obtainStyledAttributes(set, StyleableAttrs.SELECTABLE_ITEM_LAYOUT, 0, 0)
        // Index 0 is the tint, used unless the attribute is missing; index 1 is the border width
        // in pixels, 0 when absent.
        tint = styled.getColorStateList(0) ?: defaultTint
        borderWidth = styled.getDimensionPixelSize(1, 0)
        styled.recycle()
        background = CancellableTask.createBackground(this, tint, borderWidth)
    }
}
