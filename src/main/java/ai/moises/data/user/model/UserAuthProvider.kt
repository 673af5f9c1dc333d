/*
 * Lists the sign-in providers, each with a match string, an optional icon, and optional signed-in
 * and logged-in text resources. It also maps a provider id string to one of these constants. Gson
 * reads and writes each constant by its @SerializedName name, while fromValue matches against the
 * value field instead.
 */
package ai.moises.data.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import resources.Drawables
import resources.Strings
import com.google.gson.annotations.SerializedName

/**
 * The icon and both text resources are nullable, and only OTHER leaves them null, so code reading
 * them must handle null for that constant.
 */
enum class UserAuthProvider(
    val value: String,
    @DrawableRes val icon: Int?,
    @StringRes val signedInWithTextRes: Int? = null,
    @StringRes val loggedInWithTextRes: Int? = null
) {
    @SerializedName("twitter")
    TWITTER(
        value = "twitter",
        icon = Drawables.twitterIcon,
        signedInWithTextRes = Strings.signedInWithTwitter,
        loggedInWithTextRes = Strings.loggedInWithTwitter
    ),

    @SerializedName("facebook")
    FACEBOOK(
        value = "facebook",
        icon = Drawables.facebookIcon,
        signedInWithTextRes = Strings.signedInWithFacebook,
        loggedInWithTextRes = Strings.loggedInWithFacebook
    ),

    @SerializedName("google")
    GOOGLE(
        value = "google",
        icon = Drawables.googleIcon,
        signedInWithTextRes = Strings.signedInWithGoogle,
        loggedInWithTextRes = Strings.loggedInWithGoogle
    ),

    @SerializedName("apple")
    APPLE(
        value = "apple",
        icon = Drawables.appleIcon,
        signedInWithTextRes = Strings.signedInWithApple,
        loggedInWithTextRes = Strings.loggedInWithApple
    ),

    @SerializedName("email")
    EMAIL(
        value = "email",
        icon = Drawables.emailIcon,
        signedInWithTextRes = Strings.signedInWithEmail,
        loggedInWithTextRes = Strings.loggedInWithEmail
    ),

    /**
     * OTHER is what fromValue returns whenever no other constant's value matches.
     */
    @SerializedName("other")
    OTHER(
        value = "",
        icon = null
    );

    companion object {
        /**
         * split always returns at least one element, so providerId is non-null for every input.
         * Matching is case-sensitive, so "Google.com" gives OTHER. For example, "google.com"
         * yields "google" and returns GOOGLE, "password" yields "email" and returns EMAIL, and
         * "github.com" matches nothing and returns OTHER.
         */
        fun fromValue(value: String): UserAuthProvider {
            // Provider ids look like "google.com"; "password" stands for email sign-in
            val providerId = value.split(".").firstOrNull()?.replace("password", "email")

            return UserAuthProvider.values().firstOrNull { it.value == providerId } ?: OTHER
        }
    }
}
