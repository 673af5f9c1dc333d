package ai.moises.data.model

import ai.moises.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

/**
 * User Auth Provider
 *
 * The provider the user authenticated with. Ex: Google, Twitter
 *
 * @property value the provider's identifier
 * @property icon the provider's logo
 * @property signedInWithTextRes the "signed in with" text of this provider
 * @property loggedInWithTextRes the "logged in with" text of this provider
 */
enum class UserAuthProvider(
    val value: String,
    @DrawableRes val icon: Int? = null,
    @StringRes val signedInWithTextRes: Int? = null,
    @StringRes val loggedInWithTextRes: Int? = null,
) {
    /**
     * Each annotation string matches the entry's value, except OTHER. Keep the two in step when
     * adding or renaming an entry.
     */
    @SerializedName("twitter")
    TWITTER(
        value = "twitter",
        icon = R.drawable.ic_twitter_logo,
        signedInWithTextRes = R.string.signed_in_with_twitter,
        loggedInWithTextRes = R.string.logged_in_with_twitter,
    ),

    @SerializedName("facebook")
    FACEBOOK(
        value = "facebook",
        icon = R.drawable.ic_facebook_logo,
        signedInWithTextRes = R.string.signed_in_with_facebook,
        loggedInWithTextRes = R.string.logged_in_with_facebook,
    ),

    @SerializedName("google")
    GOOGLE(
        value = "google",
        icon = R.drawable.ic_google_logo,
        signedInWithTextRes = R.string.signed_in_with_google,
        loggedInWithTextRes = R.string.logged_in_with_google,
    ),

    @SerializedName("apple")
    APPLE(
        value = "apple",
        icon = R.drawable.ic_apple_logo,
        signedInWithTextRes = R.string.signed_in_with_apple,
        loggedInWithTextRes = R.string.logged_in_with_apple,
    ),

    @SerializedName("email")
    EMAIL(
        value = "email",
        icon = R.drawable.ic_email_logo,
        signedInWithTextRes = R.string.signed_in_with_email,
        loggedInWithTextRes = R.string.logged_in_with_email,
    ),

    /**
     * OTHER sets no icon or text resources, so all three stay null. Callers must handle null
     * before resolving a drawable or string for it.
     */
    @SerializedName("other")
    OTHER(
        value = "",
    );

    companion object
}
