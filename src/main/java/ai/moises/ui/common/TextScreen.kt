/*
 * Builds a screen's view in code: a centred vertical column on the background colour, with one
 * TextView per text followed by one Button per label and click pair.
 */
package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The plain view of a screen: its texts one below the other, then its buttons. */
fun textScreen(context: Context, texts: List<String>, vararg buttons: Pair<String, () -> Unit>): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The padding is given in raw pixels, not dp, so its size varies with screen density.
        setPadding(48, 96, 48, 48)
        setBackgroundResource(R.color.colorBackground)
        texts.forEach { addView(TextView(context).apply { text = it; textSize = 18f; setPadding(0, 16, 0, 16) }) }
        // Each pair's callback runs with no arguments; the clicked view is not passed on.
        buttons.forEach { (label, onClick) -> addView(Button(context).apply { text = label; setOnClickListener { onClick() } }) }
    }
