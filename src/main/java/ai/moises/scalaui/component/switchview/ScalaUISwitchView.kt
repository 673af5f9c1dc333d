package ai.moises.scalaui.component.switchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The design system's switch. */
class ScalaUISwitchView(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
