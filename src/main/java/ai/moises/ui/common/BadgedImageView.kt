package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView

/**
 * FrameLayout that shows an [AppCompatImageView] with an optional badge on top. The badge can be configured with the following XML attributes:
 *
 *     `app:badgeSize`: Specifies the badge's size in pixels. This must be a valid dimension value.<br></br>
 * `app:badgeMarginVertical`: Specifies the badge's vertical offset in pixels. This must be a valid dimension value.<br></br>
 * `app:badgeMarginHorizontal`: Specifies the badge's horizontal offset in pixels. This must be a valid dimension value.<br></br>
 * `app:badgeGravity`: Specifies the badge's gravity.<br></br>
 */
class BadgedImageView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : FrameLayout(
  context, attrs, defStyleAttr
) {

  /**
   * The badge's view.
   */
  private var badgeView: BadgeView? = null

  private var badgeSize = resources.getDimension(R.dimen.badge_size)
    .toInt()
  // Used when the badgeGravity attribute is absent.
  private var badgeGravity = Gravity.values().first()
  private var badgeMarginHorizontal = 0
  private var badgeMarginVertical = 0

  /**
   * Sets the badge's visibility.
   *
   * @param visible `true` to show the badge.
   */
  fun setBadgeVisibility(visible: Boolean) {
    badgeView?.visibility = if (visible) VISIBLE else GONE
  }

  init {
    val a = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.BadgedImageView,
      0,
      0
    )

    // Dimensions arrive as floats and are truncated, so 12.7px becomes 12.
    badgeSize = a.getDimension(R.styleable.BadgedImageView_badgeSize, badgeSize.toFloat())
      .toInt()
    badgeMarginHorizontal = a.getDimension(
      R.styleable.BadgedImageView_badgeMarginHorizontal,
      badgeMarginHorizontal.toFloat()
    ).toInt()
    badgeMarginVertical = a.getDimension(
      R.styleable.BadgedImageView_badgeMarginVertical,
      badgeMarginVertical.toFloat()
    ).toInt()
    // Unknown gravity values keep the current gravity
    badgeGravity = a.getInt(
      R.styleable.BadgedImageView_badgeGravity, badgeGravity.value
    )
      .let { b ->
        Gravity.values()
          .firstOrNull {
            it.value == b
          }
      }
      ?: badgeGravity
    a.recycle()

    // Gets this view's attrs, so image attributes written on it in XML reach the inner image.
    val imageView = AppCompatImageView(context, attrs)

    imageView.isClickable = false
    imageView.isFocusable = false

    LayoutParams(
      LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
    ).also {
      it.gravity = android.view.Gravity.CENTER
      // Clears this frame's own padding, overriding any XML padding, so the image fills it.
      setPadding(0, 0, 0, 0)
      it.setMargins(0, 0, 0, 0)
      addView(imageView, it)
    }

    // No attrs, so attributes meant for this view never reach the badge.
    val badge = BadgeView(context, null)

    // Hidden until setBadgeVisibility(true).
    badge.visibility = GONE

    badge.isClickable = false
    badge.isFocusable = false

    badgeView = badge

    LayoutParams(
      badgeSize, badgeSize
    ).also {
      it.gravity = badgeGravity.value
      // The same margin on both sides offsets the badge from whichever edge its gravity picks.
      it.setMargins(
        badgeMarginHorizontal,
        badgeMarginVertical,
        badgeMarginHorizontal,
        badgeMarginVertical
      )
      // Added after the image so it draws on top.
      addView(badge, it)
    }
  }
}
