/*
 * Gathers unrelated string constants in one object with no behaviour, from parameter keys and
 * method signatures to message fragments and algorithm names. Each is a const val, so its value is
 * inlined into callers at compile time; changing one requires recompiling the code that uses it.
 */
package app.constants

object AppConstants {

    const val executorName = "executor"

    const val cssMimeType = "text/css"

    /**
     * Held only as text; the constant names a cipher suite but configures nothing by itself.
     */
    const val tlsCipherSuite = "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA"

    const val italianLanguageCode = "it"

    const val facebookProvider = "Facebook"

    const val userType = "User"

    const val eTagDataKey = "eTagData"

    const val getVarianceMethod = "getVariance"

    const val deniedPermissionsKey = "deniedPermissions"

    const val thisReceiverName = "<this>"

    const val arrayBrackets = "[]"

    const val nullCastToArrayMessage = "null cannot be cast to non-null type kotlin.Array<java.lang.Class<*>>"

    const val nanLiteral = "NaN"

    const val closeParen = ")"

    const val scaleXProperty = "scaleX"

    const val logsKey = "logs"

    const val oldItemKey = "oldItem"

    /**
     * Fragments like this begin with a comma and end with "=", so concatenation gives e.g. "x" +
     * resultSeparator + 5 = "x, result=5".
     */
    const val resultSeparator = ", result="

    const val sectionRepositoryName = "sectionRepository"

    const val onRecordingVolumeChangeFinishedSignature = "onRecordingVolumeChangeFinished(F)V"

    const val minidumpFilePrefix = "Minidump file "

    const val restorePurchasesLabel = "Restore purchases"

    /**
     * Needs exactly three arguments; String.format with fewer throws, while format(tripleFormat,
     * "a", "b", "c") gives "abc".
     */
    const val tripleFormat = "%s%s%s"

    const val upperCaseErrorMessage = "Cannot call upperCase() on a mixed-case alphabet"

    const val givenApiPrefix = "The given API ("

    const val fontSizeLabel = ", fontSize="

    const val pidKey = "pid"

    const val webpExtension = "webp"

    const val infoUrlKey = "infoUrl"

    const val trimStartedResultKey = "ON_TRIM_STARTED_RESULT"

    const val playStoreMultiItemError = "Play Store version installed does not support multi-item purchases with season pass in one cart."

    const val numberLabel = " number="

    const val deleteUserMutationPrefix = "DeleteUserMutation(reason="

    const val googleConsentName = "GoogleConsent"

    const val aesGcmSivRawName = "AES256_GCM_SIV_RAW"

    const val p1Key = "p1"

    const val closedState = "closed"

    const val maxSupportedSuffix = " is larger than max supported: 131072!"

    /**
     * Same value as thisReceiverName; the two are interchangeable wherever only the text matters.
     */
    const val thisReceiverKey = "<this>"

    const val fontStyleLabel = ", fontStyle="

    const val apiStoreValueKey = "api_store_value"

    const val getContextTokenName = "GET_CONTEXT_TOKEN"

    const val aKey = "a"

    const val translationYLabel = ", translationY="

    const val onBackButtonClickSignature = "onBackButtonClick()V"

    /**
     * One %s placeholder, filled with whatever was found instead of a definite length.
     */
    const val definiteLengthErrorFormat = "expected definite length but found %s"

    const val chaCha20Name = "ChaCha20"

    const val continuationConsumerPrefix = "ContinuationConsumer(resultAccepted = "

    const val activeState = "Active"

    const val joinLabel = ", join="

    const val serviceBinderKey = "serviceBinder"

    const val nextVersionIdMarker = "NextVersionIdMarker"

    const val apolloManagerKey = "apolloManager"
}
