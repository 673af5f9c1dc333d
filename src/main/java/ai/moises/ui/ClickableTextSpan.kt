package ai.moises.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable part of a text: it calls [listener] when tapped, can use its own [typeface] and is
 * underlined when [underline] is set. [horizontalPadding] widens the text around it by that many
 * pixels (as letter spacing of the spanned text).
 */
class ClickableTextSpan(
    private val typeface: Typeface?,
    private val listener: View.OnClickListener,
    private val horizontalPadding: Int?,
    private val underline: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) = listener.onClick(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        typeface?.let { ds.typeface = it }
        horizontalPadding?.let { if (ds.textSize > 0) ds.letterSpacing = it / ds.textSize }
    }
}
