package ai.moises.extension

import ai.moises.data.model.makeClickableSpans
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes

/** Makes [text], where this view's text holds it, a link in the [styleRes] appearance that runs [onClick]. */
fun TextView.addClickableText(text: CharSequence, @StyleRes styleRes: Int, onClick: () -> Unit) {
    val spannable = this.text.toString().makeClickableSpans(mapOf(text.toString() to View.OnClickListener { onClick() })) ?: return
    val start = this.text.toString().indexOf(text.toString(), ignoreCase = true)
    spannable.setSpan(TextAppearanceSpan(context, styleRes), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
