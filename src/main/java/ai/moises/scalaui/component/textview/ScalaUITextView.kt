package ai.moises.scalaui.component.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The design system's text view. */
class ScalaUITextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
