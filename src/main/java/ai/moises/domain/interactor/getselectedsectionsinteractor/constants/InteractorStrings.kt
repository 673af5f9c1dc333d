/*
 * Holds a process-wide table of text values as public fields on one Kotlin singleton, with no
 * methods and no logic. Each field is a var marked @JvmField, so Java and Kotlin callers read and
 * write the same static field directly, with no getter or setter in between. A value assigned
 * anywhere is therefore seen by every later reader. None of the values are const, so callers read
 * them at run time instead of having copies built in when compiled.
 */
package ai.moises.domain.interactor.getselectedsectionsinteractor.constants

object InteractorStrings {
    @JvmField var requestKey = "request"
    @JvmField var csharpLabel = "C#"
    @JvmField var versionAtLeastSeparator = ", version >= "
    @JvmField var kTypeName = "kType"
    @JvmField var unknownEnumValueMessage = "Can't get the number of an unknown enum value."
    /**
     * Holds the same text as resumeBeforeInvokeMessageF below, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessageD = "call to 'resume' before 'invoke' with coroutine"
    /**
     * The backslash before the dollar sign keeps Kotlin from reading $GoupPlanInviteDeniedScreenKt
     * as a string template, so the dollar stays in the class name as written.
     */
    @JvmField var groupPlanInviteDeniedLambdaLocation = "ai.moises.ui.groupplaninvitedenied.ComposableSingletons\$GoupPlanInviteDeniedScreenKt.lambda-2.<anonymous> (GoupPlanInviteDeniedScreen.kt:101)"
    @JvmField var paywallTierTypeName = "com.revenuecat.purchases.paywalls.PaywallData.Configuration.Tier"
    @JvmField var openParenSeparator = " ("
    @JvmField var valueSeparator = ", value="
    @JvmField var formatKey = "Format"
    @JvmField var minimumFetchIntervalKey = "minimum_fetch_interval_in_seconds"
    @JvmField var insertEnumName = "INSERT"
    @JvmField var macPrefix = "Mac: "
    @JvmField var resumeBeforeInvokeMessageF = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var tls12ProtocolName = "TLSv1.2"
    @JvmField var getSealedSubclassesName = "getSealedSubclasses"
    @JvmField var urlAnnotationCastMessage = "null cannot be cast to non-null type kotlin.collections.List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.UrlAnnotation>>"
    @JvmField var integerEnumName = "INTEGER"
    @JvmField var nextScheduleOverrideGenerationKey = "next_schedule_time_override_generation"
    @JvmField var allPlaylistsProviderName = "allPlaylistsProvider"
    @JvmField var colonSeparator = ":"
    @JvmField var writerKey = "writer"
    @JvmField var idSeparator = ",id="
    @JvmField var metadataVersionKey = "metadataVersion"
    @JvmField var androidCocos2dxLabel = "android_cocos2dx"
    @JvmField var sessionIdPrefix = "sessionId="
    @JvmField var mainThreadCallMessage = "Cannot be called from the main thread"
    @JvmField var stemsOperationTypeName = "StemsVocalsDrumsBassWindOthersOperationType"
    @JvmField var tooltipPopupLocation = "androidx.compose.foundation.TooltipPopup (BasicTooltip.android.kt:124)"
    @JvmField var detectWrongFragmentContainerPolicy = "DETECT_WRONG_FRAGMENT_CONTAINER"
    @JvmField var parcelKey2 = "parcel"
    @JvmField var ec2Label = "ec2"
    @JvmField var uuidKey = "uuid"
    @JvmField var nameKey = "name"
    @JvmField var bindingKey = "binding"
    @JvmField var completingRetryStatus = "COMPLETING_RETRY"
    @JvmField var trackNameSeparator = "_"
    /**
     * The \$ escape yields the literal text $context instead of a template lookup of a variable
     * named context.
     */
    @JvmField var contextParameterName = "\$context"
    @JvmField var textEnumName = "TEXT"
    @JvmField var screenFlashWrapperName = "ScreenFlashWrapper"
    @JvmField var keyNullMessage = "key == null"
    @JvmField var aesCtrTransformation = "AES/CTR/NoPadding"
    @JvmField var preparingDataMessage = ": preparing data: "
    @JvmField var viewBindingKey = "viewBinding"
    @JvmField var aftEuff014Label = "AFTEUFF014"
    /**
     * Regex source for a value shaped like dddd:dd:dd dd:dd:dd, captured as six digit groups. The
     * doubled backslashes reach the regex engine as \d and \s. The escaped dollar becomes the end
     * anchor, so trailing text makes the match fail. The leading ^ rejects leading text.
     */
    @JvmField var dateTimeRegex = "^(\\d{4}):(\\d{2}):(\\d{2})\\s(\\d{2}):(\\d{2}):(\\d{2})\$"
    @JvmField var attachKeyword = "ATTACH"
    @JvmField var fotSuffix = "_fot"
    @JvmField var keyKey = "key"
    @JvmField var thisReceiverName = "<this>"
    @JvmField var songDescriptionLocation = "ai.moises.ui.upload.SongDescription (UploadProgressCellTablet.kt:93)"
    @JvmField var zeroThreeLabel = "03"
    @JvmField var applicationNameKey = "applicationName"
    @JvmField var currentPageKey = "currentPage"
}
