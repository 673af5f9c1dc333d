/*
 * Collects string constants for keys, separators, class names and message text in one object with
 * no behaviour. As const vals they are inlined at compile time. Some duplicate values found in
 * AppKeys and AppConstants, such as the closing parenthesis and the resume-before-invoke message.
 */
package app.labels

object AppLabels {

    const val destKey = "dest"

    const val parameterAnnotationKey = "parameterAnnotation"

    const val dispatchKey = "dispatch"

    const val commaSeparator = ", "

    const val viewBindingKey = "viewBinding"

    /**
     * Ends with an open parenthesis, so a closing one such as closeParenthesis is appended after
     * the inserted text.
     */
    const val restoreSaveStatePrefix = "restoreSaveState: active ("

    const val emptyKeysetMessage = "empty keyset"

    const val constructorName = "constructor"

    const val fileHelperKey = "fileHelper"

    const val joinName = "join"

    const val bitRateKey = "bitRate"

    const val priorityMappingMessage = "PriorityMapping is missing known Priority value "

    const val platformSuffix = "_platform"

    const val audioChannelLayoutKey = "audioChannelLayout"

    const val trackIdKey = "trackId"

    /**
     * Two %s placeholders, filled in order with the first and second range.
     */
    const val intersectionUndefinedMessage = "intersection is undefined for disconnected ranges %s and %s"

    const val resSeparator = "; res: "

    const val sharedPreferencesGetterSignature = "<get-sharedPreferences>(...)"

    const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    const val sint32ListName = "SINT32_LIST"

    const val isShortKey = "isShort"

    const val pageResultPrefix = "PageResult(pageIndex="

    const val errorTypeKey = "errorType"

    const val skipTagEntryMessage = "Skip the tag entry since data format is invalid: "

    const val pendingIntentKey = "pending_intent"

    const val maskName = "Mask"

    /**
     * A fully qualified nested class name held as text; matching on it compares strings, not
     * types.
     */
    const val customerCenterDestinationName = "com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.CustomerCenter"

    const val serializationNotImplementedMessage = "Serialization is not implemented as it is not (yet) needed."

    const val closeParenthesis = ")"

    const val trackKey = "track"

    const val emptyString = ""

    const val doubleName = "DOUBLE"

    const val getIsPlaylistAvailableInteractorName = "getIsPlaylistAvailableInteractor"

    const val titleKey = "title"

    const val fileUriKey = "fileUri"

    const val compositionKey = "composition"

    /**
     * Full message text with the function name lastIndexOf fixed inside it.
     */
    const val superCallsUnsupportedMessage = "Super calls with default arguments not supported in this target, function: lastIndexOf"

    const val unknownState = "unknown"

    const val appUserIdKey = "appUserID"

    const val slowerProcessingTimeLabel = ", slowerProcessingTime="

    const val outlineColourKey = "outlinecolour"

    const val patternContentUnitsKey = "patternContentUnits"

    const val cacheResolverKey = "cacheResolver"

    const val fieldsKey = "fields"

    const val focusRequestTag = "FocusTransactions:requestFocus"

    const val unbindingMessage = "Unbinding from service."

    /**
     * The brackets face outward so the value joins two bracketed lists, e.g. "[a" +
     * dimensionsSeparator + "b]" gives "[a] with dimensions [b]".
     */
    const val dimensionsSeparator = "] with dimensions ["

    const val numYearOtherKey = "num_year_other"

    /**
     * A prefix ending in " - ", so a message appended to it reads "[Purchases] - text".
     */
    const val purchasesLogPrefix = "[Purchases] - "

    const val viewParentCompatName = "ViewParentCompat"

    const val openBrace = "{"

    const val getConstructorListSignature = "getConstructorList(...)"
}
