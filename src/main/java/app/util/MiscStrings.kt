/*
 * Groups further text constants: keys, argument and field names, log messages and fragments for
 * building formatted text. Nothing here computes anything. Each value is a @JvmField var, so Java
 * and Kotlin share one static field, and any reassignment is visible to all readers.
 */
package app.util

object MiscStrings {
    @JvmField var NEED_TO_UPDATE_INSTRUMENTS_SKILLS_LIST = "NEED_TO_UPDATE_INSTRUMENTS_SKILLS_LIST"
    @JvmField var GREATER_THAN_ESCAPE = "\\u003e"
    @JvmField var CHILD_FRAGMENT_MANAGER = "childFragmentManager"
    /**
     * Has spaces on both sides, so it can sit between two appended values.
     */
    @JvmField var BUT_WAS = " but was "
    @JvmField var USER_METADATA = "userMetadata"
    @JvmField var COLOR_SPACE = "ColorSpace"
    @JvmField var AV_LOG_TRACE = "AV_LOG_TRACE"
    /**
     * The trailing colon and space let the key ID be appended directly.
     */
    @JvmField var KEYSTORE_LOAD_ERROR = "Keystore cannot load the key with ID: "
    @JvmField var APP_VERSION_ERROR = "Failed to get app version for libraryName: firebase-auth"
    /**
     * Written as a JVM method descriptor: empty parentheses for no parameters and J for a long
     * return.
     */
    @JvmField var SHIMMER_DURATION_GETTER_SIGNATURE = "getShimmerDurationInMillis()J"
    @JvmField var FIREBASE_MESSAGING_TAG = "FirebaseMessaging"
    @JvmField var PAGINATION = "pagination"
    /**
     * The final doubled backslash yields a single backslash character in the string.
     */
    @JvmField var ARROW_ART = ".      /\\"
    @JvmField var RESULTS_PENDING_INTENT_EXTRA = "android.speech.extra.RESULTS_PENDINGINTENT"
    @JvmField var CALL = "call"
    @JvmField var ERROR_INVALID_RECAPTCHA_VERSION = "ERROR_INVALID_RECAPTCHA_VERSION"
    @JvmField var LOG_EXCEPTION_RUNNABLE_PREFIX = "LogExceptionRunnable("
    @JvmField var BUFFER = "buffer"
    @JvmField var CONTENT_RANGE = "content-range"
    @JvmField var ON_BUY_PREMIUM_BUTTON_CLICKED = "onBuyPremiumButtonClicked"
    @JvmField var INTERNAL_KEY = "zzg"
    /**
     * Starts with a comma and space and ends with '=', so it continues a name=value listing.
     */
    @JvmField var FONT_WEIGHT_SEPARATOR = ", fontWeight="
    @JvmField var DELIVERY_ID = "delivery_id"
    @JvmField var CONSTRAINT_HELPER = "ConstraintHelper"
    @JvmField var LETTER_C = "C"
    @JvmField var WIDTH_SEPARATOR = ", width="
    @JvmField var STRING_FORMAT_SIGNATURE = "java.lang.String.format(locale, format, *args)"
    @JvmField var REASON = "reason"
    @JvmField var COPY_OF_SIGNATURE = "copyOf(this, newSize)"
    @JvmField var RIGHT = "Right"
    @JvmField var CLOSE_PAREN = ")"
    @JvmField var READER = "reader"
    /**
     * Holds the same text as the coroutine messages in AppStrings, but it is an independent field
     * that changes separately.
     */
    @JvmField var COROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var SHOULD_BE_CONSUMED = "SHOULD_BE_CONSUMED"
    @JvmField var FIELDS = "fields"
    @JvmField var KEY = "key"
    @JvmField var READ_ONLY_ERROR = "Operation is not supported for read-only collection"
    @JvmField var VIEW_BINDING = "viewBinding"
    @JvmField var QUERY_IN_APPS_RESULT = "queryInAppsResult"
}
