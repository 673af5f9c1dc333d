/*
 * Image view that shows the notification badge drawable as soon as it is constructed, with the
 * style attribute defaulting to 0.
 */
package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BadgeView @JvmOverloads constructor(context: Context, set: AttributeSet?, defStyleAttr: Int = 0) :
  AppCompatImageView(context, set, defStyleAttr) {

  init {
    setImageResource(R.drawable.notification_badge)
  }
}
