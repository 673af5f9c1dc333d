/*
 * Inflates the empty-library layout as a child of this constraint layout and builds a binding from
 * four required child views. If any lookup fails, it throws a NullPointerException naming the
 * first missing ID. Clicks on the action view are forwarded to actionListener.
 */
package ai.moises.ui.common

import ai.moises.R
import ai.moises.scalaui.component.textview.ScalaUITextView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.EmptyLibraryBinding

class EmptyLibraryMessage(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read on every click rather than captured at construction, so it can be set or replaced
     * later; while null, clicks do nothing.
     */
    var actionListener: ActionListener? = null
    private val binding: EmptyLibraryBinding

    init {
        // Inflated without attaching and then added explicitly, so the inflated root becomes this
        // layout's single direct child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_library_message, this, false)
        addView(view)
        binding = run {
            // missingId always holds the ID being looked up. If the image is absent, for example,
            // the exception names empty_state_image and the later lookups never run.
            var missingId = R.id.empty_state_action
            val action = ViewBindings.findChildViewById<ScalaUITextView>(view, missingId)
            if (action != null) {
                missingId = R.id.empty_state_image
                val image = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (image != null) {
                    missingId = R.id.empty_state_message
                    val message = ViewBindings.findChildViewById<ScalaUITextView>(view, missingId)
                    if (message != null) {
                        missingId = R.id.empty_state_title
                        val title = ViewBindings.findChildViewById<ScalaUITextView>(view, missingId)
                        if (title != null) {
                            action.setOnClickListener { actionListener?.onAction() }
                            // The root of the inflated layout is cast to ConstraintLayout; any
                            // other root type throws ClassCastException here.
                            return@run EmptyLibraryBinding(view as ConstraintLayout, action, image, message, title, 13)
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    interface ActionListener {
        fun onAction()
    }

}
