/*
 * Holds string literals used elsewhere as key names, member names, tags, MIME types, header names
 * and message text, so callers can refer to them by name. Every entry is a const val, so its text
 * is copied into each caller at compile time, and a change only takes effect in code that is
 * rebuilt. Some entries share the same text under different names, so editing one leaves the other
 * unchanged.
 */
package ai.moises.domain.interactor.featureannouncementinteractor.strings

object StringConstants {
    // General purpose string constants
    const val ThisReceiverName = "<this>"
    const val TextHighlightTypePrefix = "TextHighlightType(value="
    const val RecordComponentName = "recordComponent"
    const val ResponseKey = "response"
    const val RequestKey = "request"
    const val DeepLinkProcessorName = "deepLinkProcessor"
    /**
     * Includes its trailing equals sign, so a value appended right after it needs no extra
     * separator.
     */
    const val EndIndexLabel = "endIndex="
    const val WindowInsetsPaddingTrace = "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.android.kt:240)"
    const val PurchasesErrorPrefix = "[Purchases] - ERROR"
    const val MetadataTypeKey = "metadataType"
    const val IsSeparator = " is: "
    /**
     * Carries its own leading comma and space, as AppExitInfoSeparator does, so it can be appended
     * directly after earlier text.
     */
    const val VisibleSeparator = ", visible="
    const val ReadMode = "READ"
    const val OnBindNullIntentMessage = "onBind called with null intent"
    const val PushMethodName = "push"
    const val ToStringCall = "sb.toString()"
    const val OpusMimeType = "audio/opus"
    const val SubscriptionPeriodKey = "subscriptionPeriod"
    const val ClosingAngle = ">"
    const val UrlKey = "url"
    /**
     * Same text as ThisReceiverName.
     */
    const val ThisName = "<this>"
    const val Utf8Charset = "UTF-8"
    const val InvalidMfaPendingCredential = "INVALID_MFA_PENDING_CREDENTIAL"
    const val ClosingBrace = "}"
    const val Unimplemented = "UNIMPLEMENTED"
    const val TagNullMessage = "tag shouldn't be null"
    const val AppUserIdKey = "app_user_id"
    const val DatabaseNotInitializedMessage = "database is not initialized even though it is open"
    const val ScaleYProperty = "scaleY"
    const val DecodingFormatUnsupportedError = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
    const val IsVisibleWithAnyReceiver = "isVisibleWithAnyReceiver"
    const val AppExitInfoSeparator = ", appExitInfo="
    const val ResumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val LightGreenColor = "lightgreen"
    const val OrBuilderListSuffix = "OrBuilderList"
    const val ClosingParen = ")"
    const val ContentTypeHeader = "Content-Type"
    const val DoneKey = "done"
    const val HiltViewModelFoundMessage = "Found @HiltViewModel-annotated class "
    /**
     * Same text as ResumeBeforeInvokeMessage, but the two are separate constants.
     */
    const val ResumeBeforeInvokeAltMessage = "call to 'resume' before 'invoke' with coroutine"
    const val JsonKey = "json"
    const val VoidClassName = "java/lang/Void"
    const val FirebaseMessagingTag = "FirebaseMessaging"
}
