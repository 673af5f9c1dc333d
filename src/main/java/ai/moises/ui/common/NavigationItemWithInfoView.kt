/*
 * Inflates a fixed layout into this frame and binds its icon, title, description and skeleton
 * children once, at construction, into a binding that every setter then uses. Colour setters
 * ignore null, so the current colour stays. The description view is hidden whenever its text is
 * null, and it can be set from a string resource id as well as a literal. XML attributes are
 * applied in init after binding is initialized, because Kotlin runs property initializers and init
 * blocks in declaration order.
 */
package ai.moises.ui.common

import ai.moises.scalaui.component.textview.ScalaUITextView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.MergedViewBinding
import com.faltenreich.skeletonlayout.SkeletonLayout
import styling.AttributeApplier
import views.ChildViewLookup

class NavigationItemWithInfoView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val binding: MergedViewBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558727, this, false)
        addView(view)
        // Each required child is looked up in turn; the first missing one is reported by its id
        var missingId = 2131362645
        val icon = ChildViewLookup.findChildViewById(view, 2131362645) as AppCompatImageView?
        if (icon != null) {
            missingId = 2131362646
            val description = ChildViewLookup.findChildViewById(view, 2131362646) as ScalaUITextView?
            if (description != null) {
                missingId = 2131362647
                val title = ChildViewLookup.findChildViewById(view, 2131362647) as ScalaUITextView?
                if (title != null) {
                    missingId = 2131362648
                    // The container child is only checked for presence and is not passed to the
                    // binding.
                    if ((ChildViewLookup.findChildViewById(view, 2131362648) as LinearLayout?) != null) {
                        missingId = 2131362649
                        val skeleton = ChildViewLookup.findChildViewById(view, 2131362649) as SkeletonLayout?
                        if (skeleton != null) {
                            return@run MergedViewBinding(
                                view as ConstraintLayout, icon, description, title, skeleton, 11
                            )
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id of the first child
        // that was missing.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun setTitle(title: String?) {
        (binding.titleView as ScalaUITextView).text = title
    }

    fun setTitleTextColor(color: Int?) {
        // A null colour leaves the current text colour unchanged.
        color?.let {
            (binding.titleView as ScalaUITextView).setTextColor(it)
        }
    }

    fun setDescription(description: String?) {
        (binding.descriptionView as ScalaUITextView).apply {
            // Null hides the view with GONE so it takes no space; any non-null string, even an
            // empty one, shows it.
            visibility = if (description != null) View.VISIBLE else View.GONE
            text = description
        }
    }

    fun setDescriptionTextColor(color: Int?) {
        color?.let {
            (binding.descriptionView as ScalaUITextView).setTextColor(it)
        }
    }

    fun setItemDescription(@StringRes stringRes: Int?) {
        // A null resource id becomes a null description, which hides the view.
        setDescription(stringRes?.let { context.getString(it) })
    }

    init {
        AttributeApplier(13, this, this).applyAttributes(attrs)
    }
}
