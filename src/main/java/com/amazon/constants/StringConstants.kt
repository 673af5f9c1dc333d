/*
 * Holds shared text constants: keys, event names, messages, format patterns, a regex and a JVM
 * descriptor, all as static fields. Because each is a var, any caller can reassign one at runtime
 * and every later reader sees the new text, so the object acts as shared mutable state.
 */
package com.amazon.constants

object StringConstants {
    /**
     * Uses JVM descriptor syntax: empty parentheses for no parameters and a return type of
     * java.util.List.
     */
    @JvmField var getStemsSignature: String = "getStems()Ljava/util/List;"
    @JvmField var zeroString: String = "0"
    @JvmField var wifiP2pKey: String = "WIFI_P2P"
    @JvmField var vp9MimeType: String = "video/x-vnd.on2.vp9"
    @JvmField var viewKey: String = "view"
    @JvmField var userIdKey: String = "userId"
    @JvmField var superCallDefaultArgsMessage: String = "Super calls with default arguments not supported in this target, function: item"
    @JvmField var transitionPrefix: String = "mTransition=#"
    @JvmField var thisReceiverName: String = "<this>"
    @JvmField var taskIdSeparator: String = ", taskId="
    @JvmField var sizeLimitFormat: String = "%s (%s) must not be greater than size (%s)"
    /**
     * The backslash stops Kotlin string templating, so the stored text begins with a literal
     * dollar sign.
     */
    @JvmField var settingsKeyPrefix: String = "\$settingsKey"
    @JvmField var rudderGsonDeserializeError: String = "RudderGson: deserialize: Exception: "
    @JvmField var rtmpInstantiationErrorMessage: String = "Error instantiating RTMP extension"
    /**
     * This field and the next hold identical text but are separate vars, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resumeBeforeInvokeAltMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var resourcesCompatClassName: String = "ResourcesCompat"
    @JvmField var reordersSeparator: String = ", reorders="
    @JvmField var reflectionInitFailedMessage: String = "AFFinalizer: reflection init failed."
    @JvmField var readOnlyCollectionMessage: String = "Operation is not supported for read-only collection"
    @JvmField var remoteDataSourceKey: String = "remoteDataSource"
    @JvmField var propertyFilterResultLabel: String = "Property filter result"
    @JvmField var progressKey: String = "progress"
    @JvmField var playlistKey: String = "playlist"
    @JvmField var openBracket: String = "["
    @JvmField var outdatedReasonKey: String = "OutdatedReason"
    @JvmField var nullLibraryNameMessage: String = "Null libraryName"
    @JvmField var numberContentDescriptionSource: String = "androidx.compose.material3.numberContentDescription (TimePicker.kt:1914)"
    /**
     * Reluctant group matching one or more non-slash characters; for example, applied to "a/b" it
     * captures "a".
     */
    @JvmField var nonSlashSegmentRegex: String = "([^/]+?)"
    @JvmField var nonPrivateKeyMessage: String = "The keyset contains a non-private key"
    /**
     * Ends with "was " so the offending number can be appended directly.
     */
    @JvmField var nonFiniteNumberMessage: String = "Numeric values must be finite, but was "
    @JvmField var nativeNameKey: String = "nativeName"
    @JvmField var navBackStackIdsKey: String = "android-support-nav:controller:backStackIds"
    @JvmField var nameKey: String = "name"
    @JvmField var multipleAggregateRecordsMessage: String = "Got multiple records for event aggregates, expected one. appId"
    @JvmField var measurementManagerDisabledKey: String = "measurement_manager_disabled"
    @JvmField var listenerInfoFieldName: String = "mListenerInfo"
    /**
     * Has one %s placeholder, filled by the first argument passed to String.format.
     */
    @JvmField var invalidIdleTimeoutFormat: String = "invalid idleTimeoutMillis %s"
    @JvmField var idKey: String = "id"
    @JvmField var headersKey: String = "headers"
    @JvmField var gaidKey: String = "gaid"
    @JvmField var featureAnnouncementScreenSource: String = "ai.moises.ui.featureannouncement.FeatureAnnouncementScreen (FeatureAnnouncementScreen.kt:75)"
    @JvmField var forceNoneKey: String = "FORCE_NONE"
    @JvmField var errorExceptionPrefix: String = "Error(exception="
    @JvmField var dmEventKey: String = "dm_event"
    @JvmField var doubleListPackedKey: String = "DOUBLE_LIST_PACKED"
    @JvmField var dateRangePickerSourceLocation: String = "androidx.compose.material3.DateRangePicker (DateRangePicker.kt:113)"
    /**
     * The trailing space lets further text be concatenated without an added separator.
     */
    @JvmField var defaultFirebaseAppMessage: String = "Default FirebaseApp is not initialized in this process "
    @JvmField var customScalarAdaptersKey: String = "customScalarAdapters"
    @JvmField var departingArrivalDateEvent: String = "fb_departing_arrival_date"
    @JvmField var continueKey: String = "continue"
    @JvmField var clickedSubmitEvent: String = "clicked_submit"
    @JvmField var bucketOwnerReadAcl: String = "BucketOwnerRead"
    @JvmField var bpmKey: String = "BPM"
    @JvmField var billingResultKey: String = "billingResult"
    @JvmField var applicationKey: String = "application"
    /**
     * With String.format, all three %d placeholders need integral arguments; a String or Double
     * raises IllegalFormatConversionException.
     */
    @JvmField var positionLimitLengthFormat: String = "Pos: %d, limit: %d, len: %d"
}
