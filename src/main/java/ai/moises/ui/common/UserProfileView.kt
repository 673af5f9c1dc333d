/*
 * Shows a signed-in user's profile: name, email, avatar and the provider they last signed in with.
 * The constructor inflates the profile layout as a child, looks up its four required views and
 * stores them in a ViewBindingHolder. The setup methods depend on the order of those slots when
 * they cast the views back. Callers pass a User to setupWithUser, which fills the texts, then the
 * avatar, then the sign-in provider line. The provider line's visibility is changed only through
 * setSignProviderVisibility.
 */
package ai.moises.ui.common

import ai.moises.R
import ai.moises.data.model.User
import ai.moises.scalaui.component.textview.ScalaUITextView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.emoji.text.EmojiCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.viewbinding.ViewBindings
import bindings.ViewBindingHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UserProfileView : ConstraintLayout {
    @JvmField
    val binding: ViewBindingHolder

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The layout is inflated without attaching and then added, so its root becomes the single
        // child of this view. The binding below casts that root, so the layout's root must be a
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.profile, this, false)
        addView(view)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val signProvider = ViewBindings.findChildViewById<ScalaUITextView>(view, R.id.sign_provider)
            ?: missingView(R.id.sign_provider)
        val avatar = ViewBindings.findChildViewById<AvatarView>(view, R.id.user_avatar)
            ?: missingView(R.id.user_avatar)
        val userEmail = ViewBindings.findChildViewById<ScalaUITextView>(view, R.id.user_email)
            ?: missingView(R.id.user_email)
        val userName = ViewBindings.findChildViewById<EmojiAppCompatTextView>(view, R.id.user_name)
            ?: missingView(R.id.user_name)
        // Slot order matters: firstView is the sign-provider text, secondView the avatar,
        // thirdView the email and fourthView the name. Each setup method casts its slot back to
        // that type.
        binding = ViewBindingHolder(view as ConstraintLayout, signProvider, avatar, userEmail, userName, 29)
    }

    private fun setupSignProvider(user: User) {
        // Returns early when there is no last provider or its value is empty, leaving the line's
        // current icon and text as they were.
        val authProvider = user.lastAuthProvider?.takeIf { it.value.isNotEmpty() } ?: return
        (binding.firstView as ScalaUITextView).apply {
            authProvider.icon?.let {
                // Only the start (relative) drawable is set, and the icon value is used as a
                // drawable resource id.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, it.toInt(), null),
                    null,
                    null,
                    null
                )
            }
            // The text is left unchanged when the provider has no text resource.
            authProvider.signedInWithTextRes?.let {
                setText(it.toInt())
            }
        }
    }

    /**
     * Set texts for the user's name and email.
     * If the user's name is not null or empty, it will be displayed, otherwise, the view will be hidden.
     * The same logic applies to the user's email.
     */
    private fun setupTexts(user: User) {
        val userName = binding.fourthView as EmojiAppCompatTextView
        // The capitalized first name goes through kotlin.text.q_2.i and is kept only if the result
        // is non-empty; null at either step hides the name.
        val firstName = user.capitalizedFirstName?.let { kotlin.text.q_2.i(it) }?.takeIf { it.isNotEmpty() }
        if (firstName != null) {
            userName.isVisible = true
            var text: CharSequence? = firstName
            try {
                // Processes emoji across the whole name with no cap on their count.
                // EmojiCompat.get() throws IllegalStateException when EmojiCompat is not
                // initialized; the exception is then reported and the unprocessed name is shown.
                text = EmojiCompat.get().process(
                    text,
                    0,
                    firstName.length,
                    Int.MAX_VALUE,
                    EmojiCompat.REPLACE_STRATEGY_DEFAULT
                )
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            userName.text = text
        } else {
            userName.isVisible = false
        }

        val userEmail = binding.thirdView as ScalaUITextView
        user.email?.takeIf { it.isNotEmpty() }?.also {
            userEmail.isVisible = true
            userEmail.text = it
        } ?: run {
            userEmail.isVisible = false
        }
    }

    private fun setupUserAvatar(user: User) {
        (binding.secondView as AvatarView).setupWithUser(user)
    }

    fun setSignProviderVisibility(isVisible: Boolean) {
        (binding.firstView as ScalaUITextView).isVisible = isVisible
    }

    /**
     * Each call overwrites the name and email, but the provider line keeps its old content when
     * the new user has no usable provider.
     */
    fun setupWithUser(user: User) {
        setupTexts(user)
        setupUserAvatar(user)
        setupSignProvider(user)
    }
}
