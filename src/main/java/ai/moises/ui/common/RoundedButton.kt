/*
 * Button whose background is built from a tint and a border width read from its styled attributes,
 * falling back to the primary button color and no border. Every touch event first gets the shared
 * touch feedback and is then handled as a normal button press.
 */
package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import app.core.StyleableAttrs
import app.core.common.CancellableTask

open class RoundedButton(context: Context, set: AttributeSet) :
    AppCompatButton(context, set, 0) {
    private val defaultTint =
        ColorStateList(arrayOf<IntArray>(), intArrayOf(ResourcesCompat.getColor(context.resources, R.color.colorPrimaryButton, null)))
    private var tint: ColorStateList = defaultTint
    private var borderWidth: Int

    init {
        val styled =
            getContext().getTheme().obtainStyledAttributes(set, StyleableAttrs.ROUNDED_BUTTON, 0, 0)
        // Index 0 is the tint and index 1 the border width in pixels; a missing tint falls back to
        // defaultTint and a missing width to 0.
        tint = styled.getColorStateList(0) ?: defaultTint
        borderWidth = styled.getDimensionPixelSize(1, 0)
        // The typed array is recycled once both values are read, before they are used.
        styled.recycle()
        background = CancellableTask.createBackground(this, tint, borderWidth)
        setHapticFeedbackEnabled(true)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Applies the feedback first, then returns whatever the normal button handling returns, so
        // clicks still work.
        CancellableTask.applyTouchFeedback(this, e)

        return super.onTouchEvent(e)
    }
}
