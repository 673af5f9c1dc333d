/*
 * Inflates the balloon layout into this ConstraintLayout, then binds its pill container and text
 * label into a view binding. It then applies the XML attributes through ViewAttributesApplier. The
 * label shows both the text and a start icon, which the two public setters change through the
 * binding built in init.
 */
package ai.moises.ui.common

import ai.moises.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.core.databinding.ViewIndicatorBalloonBinding
import app.core.ui.common.ViewAttributesApplier

class IndicatorBalloonView(
	context: Context,
	attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
	private val viewBinding: ViewIndicatorBalloonBinding

	init {
		LayoutInflater.from(context).inflate(R.layout.view_indicator_balloon, this)

		// Views are looked up by hand and throw with the missing ID's resource name, so a layout
		// without balloon_pill or label fails at construction.
		with(
			findViewById<LinearLayoutCompat>(R.id.balloon_pill)
				?: throw NullPointerException(
					"Missing required view with ID: " + resources.getResourceName(R.id.balloon_pill)
				)
		) {
			val label: AppCompatTextView = this@IndicatorBalloonView.findViewById<AppCompatTextView>(R.id.label)
				?: throw NullPointerException(
					"Missing required view with ID: " + this@IndicatorBalloonView.resources.getResourceName(R.id.label)
				)

			viewBinding = ViewIndicatorBalloonBinding(this@IndicatorBalloonView, this, label)
		}

		ViewAttributesApplier(this).applyAttributes(attrs)
	}

	fun setIcon(drawable: Drawable?) {
		with(viewBinding.label) {
			// Only the start drawable is replaced, the others are kept
			compoundDrawablesRelative.let {
				setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, it[1], it[2], it[3])
			}
		}
	}

	fun setLabel(text: String?) {
		viewBinding.label.text = text
	}
}
