/*
 * Seek bar whose track is built from a rounded background shape, a progress indicator and, in
 * MIDDLE gravity, a white centre marker, all wrapped in one SeekBarProgressDrawable. The init
 * block reads tints, corner radius, thumb, match-width flag and offsets from styled attributes,
 * then builds that drawable. Setting progressGravity rebuilds the drawable. The thumb switches
 * between animated idle and pressed drawables through touchHandler and animateToIdle, and both
 * keep thumbState in step with the drawable shown.
 */
package ai.moises.ui.common

import ai.moises.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import colors.ColorStateLists
import styleables.Styleable
import styling.ColorAttributes
import views.ProgressListener
import views.SeekBarBase
import views.SeekBarIndicatorDrawable
import views.SeekBarProgressDrawable
import views.SeekBarProgressDrawable.ProgressGravity
import views.SeekBarShapeDrawable
import java.util.Arrays

class RoundedSeekBar(
    context: Context, attrs: AttributeSet?
) : SeekBarBase(context, attrs, 0) {

    /**
     * Also serves as the default corner radius and as the track height written into the progress
     * drawable state.
     */
    private val barHeight = context.resources.getDimension(R.dimen.seek_bar_height)
    /**
     * Transparent defaults remain whenever the matching styled attribute is absent.
     */
    private var progressTint = ColorStateLists.fromColor(Color.TRANSPARENT)
    private var backgroundTint = ColorStateLists.fromColor(Color.TRANSPARENT)
    private var thumbTint = ColorStateLists.fromColor(Color.TRANSPARENT)
    private var cornerRadius = barHeight
    private var matchWidth: Boolean = false

    /**
     * Becomes false only when the layout supplies its own thumb drawable.
     */
    var usesDefaultThumb = true
    var progressGravity: ProgressGravity = ProgressGravity.START
        set(value) {
            // The field is assigned before the rebuild because updateProgressDrawable reads
            // progressGravity.
            field = value
            updateProgressDrawable()
        }

    /**
     * Switches to the idle-to-pressed animation and starts it only when the drawable really is an
     * AnimatedVectorDrawable; otherwise the thumb is just replaced. Either way thumbState becomes
     * 2.
     */
    private val touchHandler = Runnable {
        thumb = animatedThumbIdleToPressed
        (thumb as? AnimatedVectorDrawable)?.start()
        thumbState = 2
    }

    // 1 while the thumb is idle, 2 while it is pressed
    var thumbState = 1

    private val animatedThumbIdleToPressed: Drawable? by lazy {
        ResourcesCompat.getDrawable(
            resources, R.drawable.avd_thumb_idle_to_pressed, null
        )
    }

    private val animatedThumbPressedToIdle: Drawable? by lazy {
        ResourcesCompat.getDrawable(
            resources, R.drawable.avd_thumb_pressed_to_idle, null
        )
    }

    private val defaultThumb: Drawable? by lazy {
        ResourcesCompat.getDrawable(
            resources, R.drawable.ic_thumb_idle, null
        )
    }

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    init {
        // Both default style arguments are 0, so only attrs and the theme supply values. Each
        // value is read by index and falls back to the current field.
        context.theme.obtainStyledAttributes(attrs, Styleable.RoundedSeekBar, 0, 0).apply {
            progressTint = ColorAttributes.getColorStateList(
                4, getContext(), this
            ) ?: progressTint
            backgroundTint = ColorAttributes.getColorStateList(
                3, getContext(), this
            ) ?: backgroundTint
            thumbTint = ColorAttributes.getColorStateList(
                2, getContext(), this
            ) ?: thumbTint

            cornerRadius = getDimension(1, cornerRadius)
            matchWidth = getBoolean(7, matchWidth)
            // also marks a custom thumb only when getDrawable returns one; otherwise the lazily
            // loaded default thumb is used.
            setThumb(getDrawable(0)?.also { usesDefaultThumb = false }
                ?: defaultThumb)
            offsetX = getDimension(5, 0f)
            offsetY = getDimension(6, 0f)
            // Recycled after the last read; the typed array must not be touched afterwards.
            recycle()
        }

        listeners.addLast(ProgressListener(this))

        // Runs after the attributes are read so the drawable uses the styled tints, radius and
        // offsets.
        updateProgressDrawable()
    }

    fun updateProgressDrawable() {
        val backgroundGradientDrawable = SeekBarShapeDrawable(backgroundTint, thumbTint).apply {
            // RoundRectShape takes eight radii, an x and y pair for each corner, so filling all
            // eight gives four identical rounded corners.
            val radii = FloatArray(8)
            Arrays.fill(radii, cornerRadius)
            shape = RoundRectShape(radii, null, null)
        }

        // Offsets are negated both here and in the wrapping drawable, shifting the indicator
        // against the styled offset.
        val progressGradientDrawable = SeekBarIndicatorDrawable(progressTint, barHeight, offsetX = -offsetX, offsetY = -offsetY)
            .apply { radius = cornerRadius }

        // Only MIDDLE gravity gets the centre marker; every other gravity passes null.
        val progressIndicatorDrawable = if (progressGravity == ProgressGravity.MIDDLE) {
            SeekBarIndicatorDrawable(
                backgroundTint = ColorStateLists.fromColor(Color.WHITE),
                strokeBarWidth = resources.getDimension(R.dimen.seek_bar_indicator_width),
                strokeBarHeight = resources.getDimension(R.dimen.seek_bar_indicator_height),
            ).apply { radius = resources.getDimension(R.dimen.seek_bar_indicator_height) }
        } else {
            null
        }

        // Background is cleared so the track is drawn only by the progress drawable.
        background = null
        // widthProvider is passed as a function reference, so the width is computed whenever the
        // drawable asks rather than now.
        progressDrawable = SeekBarProgressDrawable(
            widthProvider = ::calculateProgressWidth,
            backgroundDrawable = backgroundGradientDrawable,
            progressDrawable = progressGradientDrawable,
            indicatorDrawable = progressIndicatorDrawable,
            offsetX = -offsetX,
            offsetY = -offsetY
        ).apply {
            state.height = this@RoundedSeekBar.barHeight
            state.gravity = this@RoundedSeekBar.progressGravity
        }
    }

    /**
     * Example: with matchWidth true, measuredWidth 400 and padding 16 on each side, this returns
     * 368. It returns null when matchWidth is false or the view is not yet measured (width 0).
     */
    private fun calculateProgressWidth(): Int? {
        return measuredWidth.takeIf { matchWidth && it > 0 }?.let {
            it - paddingStart - paddingEnd
        }
    }

    companion object {
        @JvmStatic
        fun animateToIdle(bar: RoundedSeekBar) {
            with(bar) {
                thumb = animatedThumbPressedToIdle
                (thumb as? AnimatedVectorDrawable)?.start()
                thumbState = 1
            }
        }
    }
}
