/*
 * Holds a flat set of strings shared by other code: message fragments, map and bundle keys,
 * constant-style names and a format string. Each value is a @JvmField var on the companion, so
 * Java sees it as a plain static field. Any caller can reassign a value, which changes the text
 * for every later reader. The class is open and holds no instance state, so only the companion
 * carries data.
 */
package ai.moises.ui.common.destructiveactiondialog.strings

/**
 * Shared string constants.
 */
open class StringConstants {
    companion object {
        @JvmField var valueString = "value.string"
        @JvmField var mobileIaName = "MOBILE_IA"
        @JvmField var closeParen = ")"
        @JvmField var toSeparator = " to "
        /**
         * Begins with a space and includes " to ", so it completes a sentence begun by other text.
         */
        @JvmField var containerNoIdMessage = " to container view with no id"
        /**
         * This is only a prefix; the byte count that was found goes after the trailing space.
         */
        @JvmField var multipleOfTwoBytesError = "Input is expected to be encoded in multiple of 2 bytes but found: "
        @JvmField var popEnterAnimLabel = "getPopEnterAnim="
        @JvmField var builderKey = "builder"
        @JvmField var failedParsingPrefix = "Failed parsing '"
        @JvmField var otherKey = "other"
        @JvmField var memoryCacheName = "MEMORY_CACHE"
        @JvmField var tlsCipherSuiteName = "TLS_ECDH_anon_WITH_AES_128_CBC_SHA"
        @JvmField var asyncName = "ASYNC"
        @JvmField var commaSeparator = ", "
        @JvmField var hostHeader = "Host"
        @JvmField var labelIdKey = "label_id"
        /**
         * This opens a parenthesis that the text does not close; closeParen holds a matching ")".
         */
        @JvmField var reviewErrorCodeLinkPrefix = " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
        /**
         * A format string with one %s placeholder, to be filled with String.format or an
         * equivalent.
         */
        @JvmField var typeParameterBuildError = "Cannot build type parameter type, descriptor not found for builder %s"
        @JvmField var localeProviderKey = "localeProvider"
        @JvmField var canceledName = "CANCELED"
        /**
         * This is a prefix; the provided count follows the trailing space.
         */
        @JvmField var spanCountError = "Span count should be at least 1. Provided "
        @JvmField var structuredAppendName = "STRUCTURED_APPEND"
        @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var sampleSizeLabel = ", stsz sample size: "
        @JvmField var songNameKey = "songName"
        @JvmField var emptyString = ""
        @JvmField var continuationCompleteMessage = "This continuation is already complete"
        @JvmField var errorKey = "error"
        @JvmField var notWord = "not"
        @JvmField var getWindowExtensionsMethod = "getWindowExtensions"
        @JvmField var sizeKey = "size"
        @JvmField var getTournamentAsyncName = "GET_TOURNAMENT_ASYNC"
        @JvmField var jsnL21Model = "JSN-L21"
        /**
         * Holds the same text as resumeBeforeInvokeMessage. The three copies are separate fields,
         * so reassigning one leaves the others unchanged.
         */
        @JvmField var resumeBeforeInvokeMessageAlt = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var resumeBeforeInvokeMessageOther = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var schedulingWorkIdPrefix = "Scheduling work ID "
        /**
         * The parenthesis opened here is left unclosed in this text.
         */
        @JvmField var skippingMalformedStylePrefix = "Skipping malformed 'Style:' line (expected "
        /**
         * Starts with a space so it can follow another message directly.
         */
        @JvmField var nullResourceFailureMessage = " To indicate failure return a null Resource object, rather than a Resource object containing null data."
        @JvmField var nameKey = "name"
        @JvmField var triggersKey = "triggers"
        @JvmField var measurementMaxEventsKey = "measurement.upload.max_events_per_bundle"
        @JvmField var activityKey = "activity"
        @JvmField var viewBindingKey = "viewBinding"
        @JvmField var proxyUriFailureMessage = "Failed to construct URI for proxy lookup, proceeding without proxy"
        @JvmField var workManagerRetryMessage = "WorkManager is not initialized; requesting retry."
        @JvmField var aviHeaderListMissingMessage = "AVI Header List not found"
        @JvmField var tooltipKey = "Tooltip"
    }
}
