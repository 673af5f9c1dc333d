/*
 * Keeps a second singleton table of text values, each a public mutable static field through
 * @JvmField that any caller in the process reads and writes directly. Many values begin or end
 * with spaces or punctuation, and those characters are part of the value, so trimming or editing
 * them changes any text built from it.
 */
package app.strings

object AppStrings {
    @JvmField var nullToDoubleCastMessage = "null cannot be cast to non-null type kotlin.Double"
    @JvmField var errorParsingResourceMessage = "Error parsing resource: "
    @JvmField var scaleXKey = "scaleX"
    @JvmField var cidKey = "cid"
    @JvmField var cascadeEnumName = "CASCADE"
    @JvmField var contextKey = "context"
    @JvmField var replaceAllMethodName = "replaceAll"
    @JvmField var afFinalizerInitFailedMessage = "AFFinalizer: reflection init failed."
    @JvmField var profileSuffix = " profile"
    /**
     * Equal in text to InteractorStrings.requestKey but a distinct field, so reassigning one does
     * not change the other.
     */
    @JvmField var requestKey = "request"
    @JvmField var ivoryKey = "ivory"
    @JvmField var announcementElementName = "AnnouncementElement"
    @JvmField var decoderKey = "decoder"
    @JvmField var resumeBeforeInvokeMessageC = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var buttonDefaultStyleLocation = "ai.moises.scalaui.compose.theme.ButtonStyle.Companion.<get-defaultStyle> (Button.kt:59)"
    @JvmField var backoffDelayDurationKey = "backoff_delay_duration"
    @JvmField var backwardEnumName = "BACKWARD"
    @JvmField var insetsKey = "insets"
    @JvmField var parcelKey = "parcel"
    @JvmField var restoreViewStateMessage = "moveto RESTORE_VIEW_STATE: "
    @JvmField var size2xKey = "size2x"
    @JvmField var partialContentStatus = "Partial Content"
    @JvmField var grantResultsKey = "grantResults"
    @JvmField var resumeBeforeInvokeMessageA = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var gmsClientName = "GmsClient"
    @JvmField var emptyString = ""
    @JvmField var nameFilterKey = "nameFilter"
    @JvmField var sectionsEditBannerName = "SectionsEditBanner"
    @JvmField var idKey = "id"
    @JvmField var edgesKey = "edges"
    /**
     * A JVM method descriptor taking an Object and a Continuation and returning Object. Slashes,
     * the L prefix and the semicolons are descriptor syntax, so the text has to stay exact to
     * match a real signature.
     */
    @JvmField var emitSignature = "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    @JvmField var parametersKey = "parameters"
    @JvmField var localDataSourceName = "localDataSource"
    @JvmField var workerIdKey = "workerId"
    @JvmField var getMaxSelectedStemsLimitUseCaseName = "getMaxSelectedStemsLimitUseCase"
    @JvmField var countInKey = "count_in"
    @JvmField var getStringLabel = "getString(...)"
    @JvmField var eventKey = "event"
    @JvmField var resumeBeforeInvokeMessageB = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var sectionIdKey = "section_id"
    @JvmField var setVisibleActivityNullMessage = "Setting visible activity to null"
    @JvmField var campaignNameSeparator = ", campaignName="
    /**
     * SQL that drops the WorkTag table only when it exists, so running it after the table is gone
     * does not fail. The backticks quote the table name.
     */
    @JvmField var dropWorkTagTableSql = "DROP TABLE IF EXISTS `WorkTag`"
    @JvmField var appUninstalledAdIdCacheTimeKey = "measurement.app_uninstalled_additional_ad_id_cache_time"
    @JvmField var ecNistP521CurveName = "ECC_NIST_P521"
    @JvmField var doubleArraySuffix = "/DoubleArray"
    @JvmField var invokeLabel = "invoke(...)"
    @JvmField var actionKey = "action"
    @JvmField var platformKey = "platform"
    @JvmField var contentKey = "content"
    @JvmField var printStackTraceSignature = "printStackTrace(Ljava/io/PrintWriter;)V"
    /**
     * Same text as contextKey above, but kept as its own field, so the two can differ after either
     * is reassigned.
     */
    @JvmField var contextKeyAlt = "context"
    /**
     * The escaped dollar keeps ComposableSingletons$BackdropScaffoldKt a literal class name, not a
     * template.
     */
    @JvmField var backdropScaffoldLambdaLocation = "androidx.compose.material.ComposableSingletons\$BackdropScaffoldKt.lambda-1.<anonymous> (BackdropScaffold.kt:373)"
    /**
     * Starts with a closing parenthesis, so it reads correctly only when appended after text that
     * opened one.
     */
    @JvmField var lessThanZeroSuffix = ") is less than 0."
    @JvmField var thisBodyParameterName = "\$this\$body"
    @JvmField var responseUserDataLabel = "response.userData"
}
