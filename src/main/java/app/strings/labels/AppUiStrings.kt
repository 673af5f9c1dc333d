/*
 * Holds a flat set of string constants in one singleton: map and bundle keys, an intent action, a
 * MIME type, type and charset names, and pieces of diagnostic text. Each entry is a @JvmField var,
 * so Kotlin and Java code read it as a plain static field with no getter, and any caller may
 * reassign it at run time; every later read then sees the new text. Fields are independent, so
 * equal values held in different fields never change together.
 */
package app.strings.labels

object AppUiStrings {
    @JvmField var targetOsVersionKey = "target_os_version"
    @JvmField var postSessionScoreKey = "POST_SESSION_SCORE"
    @JvmField var dispatcherKey = "dispatcher"
    @JvmField var paywallSongSectionsKey = "paywall-songSections"
    @JvmField var operationVocalsPathKey = "operationVocalsPath"
    @JvmField var deviceModelName = "j2xlteins"
    @JvmField var fCountKey = "fCount"
    @JvmField var aesGcmFipsMessage = "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available."
    @JvmField var coroutineResumeMessageG = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var purchaseSourceKey = "purchaseSource"
    @JvmField var eucKrCharset = "EUC-KR"
    /**
     * Same text as coroutineResumeMessage, coroutineResumeMessageG, coroutineResumeMessageH and
     * coroutineResumeMessageI; each of the five is its own field, so reassigning one leaves the
     * other four unchanged.
     */
    @JvmField var coroutineResumeMessageF = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var hostAddressExpr = "address.hostAddress"
    @JvmField var taskKey = "task"
    /**
     * Starts with a comma and space and ends with '=', so it fits between two values in a
     * concatenated key=value listing; nameSeparator and dataSeparator have the same shape.
     */
    @JvmField var maxBreadcrumbsSeparator = ", maxBreadcrumbs="
    /**
     * Fully qualified class name kept as plain text, so renaming or moving that class does not
     * update it.
     */
    @JvmField var chooseSeparationFragmentName = "ai.moises.ui.chooseseparation.ChooseSeparationFragment"
    @JvmField var instrumentalSoloKey = "InstrumentalSolo"
    @JvmField var coroutineResumeMessageI = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var sCode = "S"
    /**
     * Opens a bracketed listing with 'startHour=' but holds no closing bracket; the value and the
     * rest of the text must be appended by the code that builds the message.
     */
    @JvmField var userPreferredSleepWindowPrefix = "UserPreferredSleepWindow [startHour="
    @JvmField var frameKey = "frame"
    @JvmField var integerType = "INTEGER"
    @JvmField var gCode = "G"
    @JvmField var idempotentKey = "idempotent"
    @JvmField var rootViewKey = "rootView"
    @JvmField var notAllowedMessage = "Not allowed."
    @JvmField var xMinYMidAlign = "xMinYMid"
    @JvmField var dataSeparator = ", data="
    @JvmField var inCode = "IN"
    @JvmField var audioMidiMimeType = "audio/midi"
    @JvmField var gotSeparator = "; got: "
    @JvmField var rumKey = "rum"
    @JvmField var unsubscribeIntentKey = "unsubscribe_intent"
    @JvmField var implementationExceptionMessage = "Exception thrown from implementation: "
    @JvmField var typeOfKey = "TYPEOF"
    @JvmField var hdKey = "hd"
    @JvmField var coroutineResumeMessageH = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var activityKey = "activity"
    @JvmField var parcelKeyB = "parcel"
    @JvmField var customScalarAdaptersKey = "customScalarAdapters"
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var deviceStorageLowAction = "android.intent.action.DEVICE_STORAGE_LOW"
    @JvmField var tableNamesLookupError = "An exception occurred while looking up the table names"
    @JvmField var jsonObjectNullMessage = "JSONObject return null String object. Trying to create AFJsonObject."
    @JvmField var nameSeparator = ", name="
    @JvmField var cursorValidMessage = "this should only be called when the cursor is valid"
    @JvmField var discardingCuePointMessage = "Discarding last cue point with unexpected duration: "
    @JvmField var getChildFragmentManagerCall = "getChildFragmentManager(...)"
    @JvmField var viewLifecycleOwnerNullMessage = "Called getViewLifecycleOwner() but onCreateView() returned null"
}
