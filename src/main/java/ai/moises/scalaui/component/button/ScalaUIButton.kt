package ai.moises.scalaui.component.button

import ai.moises.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The design system's button; while loading it shows the loading text and takes no clicks. */
class ScalaUIButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private val label = text

    fun setIsLoading(isLoading: Boolean) {
        isEnabled = !isLoading
        text = if (isLoading) context.getString(R.string.loading) else label
    }
}
