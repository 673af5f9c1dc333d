/*
 * Holds a flat set of string literals as mutable fields on a singleton object: log and error
 * messages, keys, prefixes, suffixes and punctuation. Because each is a @JvmField var, Java code
 * reads them as static fields, and any caller can reassign one at runtime, which changes it for
 * every later reader. Several are fragments meant to be joined with other values rather than used
 * alone.
 */
package ai.moises.data.trackpersistencemanager.trackdurationcachingmanager.constants

object StringConstants {
    /**
     * Matches a leading 3, then up to two digit groups, each optionally preceded by one arbitrary
     * character; for "3.12.4", group 1 is "12" and group 2 is "4".
     */
    @JvmField var versionPattern = "3.?(\\d+)?.?(\\d+)"
    /**
     * Ends in a colon and a space so the stored value can be appended directly.
     */
    @JvmField var storeApiSetMessage = "Store API set with value: "
    @JvmField var scaleSuffix = " scale"
    @JvmField var dpAnimation = "DpAnimation"
    @JvmField var logOutAnonymousMessage = "Called logOut but the current user is anonymous."
    @JvmField var clientTimeUsPrefix = "clientTimeUs_"
    /**
     * Padded with spaces on both sides so it can sit between two concatenated values.
     */
    @JvmField var associatedWithEntry = " associated with entry "
    @JvmField var userType = "USER"
    @JvmField var gHash = "G#"
    @JvmField var firebaseLogEventMessage = "Logging event _ae to Firebase Analytics with params "
    @JvmField var startInside = "START_INSIDE"
    @JvmField var pendingIntentRequiredMessage = "PendingIntent must be specified."
    @JvmField var state = "state"
    @JvmField var dataStoreCancelledMessage = "DataStore scope was cancelled before updateData could complete"
    @JvmField var mediaCodecRenderer = "MediaCodecRenderer"
    @JvmField var bundle = "bundle"
    @JvmField var closeBrace = "}"
    @JvmField var executor = "executor"
    @JvmField var responseType = "response_type"
    @JvmField var uiState = "uiState"
    /**
     * Holds one %s placeholder, filled by a single argument when formatted.
     */
    @JvmField var retrievedProductDetailsFormat = "Retrieved productDetailsList: %s"
    @JvmField var thisPlaceholder = "<this>"
    @JvmField var streamUrl = "streamurl"
    @JvmField var multipartMixedType = "multipart/mixed"
    @JvmField var clientId = "client_id"
    @JvmField var severity = "severity"
    @JvmField var closeParen = ")"
    @JvmField var generalReset = "general_reset"
    @JvmField var defaultImageHeaderParser = "DfltImageHeaderParser"
    @JvmField var p0 = "p0"
    @JvmField var google = "google"
    @JvmField var viewBinding = "viewBinding"
    @JvmField var dataKey = "data"
    @JvmField var superStateNotNullMessage = "superState must not be null"
    @JvmField var userDataUnsupportedMessage = "Failed to get user data. Call is not supported."
    /**
     * Shares its text with the A and C variants; because they are separate fields, reassigning one
     * leaves the others unchanged.
     */
    @JvmField var resumeBeforeInvokeMessageB = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var taskNotNullMessage = "Task must not be null"
    @JvmField var customScalarAdapters = "customScalarAdapters"
    @JvmField var webvttExtension = ".webvtt"
    @JvmField var resumeBeforeInvokeMessageA = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var googlePlayServicesPackage = "com.google.android.gms"
    @JvmField var getCall = "get(...)"
    @JvmField var byteKeySuffix = "-byte key)"
    @JvmField var stringIsListMessage = "String is a list. Use `fromJsonList` instead."
    @JvmField var fragmentSamplingRateKey = "com.google.firebase.perf.FragmentSamplingRate"
    @JvmField var typeTable = "typeTable"
    @JvmField var jsonObjectToString = "jsonObject.toString()"
    @JvmField var oSuffix = "_o"
    @JvmField var maxInboundMessageSize = "maxInboundMessageSize"
    @JvmField var getRootCall = "getRoot(...)"
    @JvmField var delegates = "delegates"
    @JvmField var resumeBeforeInvokeMessageC = "call to 'resume' before 'invoke' with coroutine"
}
