/*
 * Holds string constants used as keys, names, signatures and message text in a single object with
 * no logic; all are const val and inlined where used. Several values repeat, so equal strings
 * under different names can be swapped without changing behaviour.
 */
package app.keys

object AppKeys {

    const val typeKey = "type"

    const val expressiveName = "EXPRESSIVE"

    const val configTitlePrefix = "Config(title="

    const val dataKey = "data"

    const val onGenerateAIStemButtonClickName = "onGenerateAIStemButtonClick"

    /**
     * A single line-feed character, not the platform line separator.
     */
    const val newline = "\n"

    const val idKey = "id"

    const val contentKey = "content"

    const val viewKey = "view"

    const val idTokenKey = "idToken"

    const val leafAtomSizeMessage = "Leaf atom defines extended atom size (unsupported)."

    const val purchaseSourceArgKey = "arg_purchase_source"

    /**
     * Same text as dataKey, just as idFieldKey below matches idKey.
     */
    const val dataArgKey = "data"

    const val maxStateKey = "maxState"

    const val closeParenthesis = ")"

    const val lessThanSign = "<"

    const val availablePackagesLabel = ", availablePackages="

    /**
     * Identical to AppLabels.resumeBeforeInvokeMessage.
     */
    const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    const val subsequentCommitmentPaymentsKey = "subsequentCommitmentPaymentsCount"

    /**
     * Text of a cast-failure message that names a nested listener type; it is a plain string and
     * performs no cast.
     */
    const val onCloseListenerCastMessage = "null cannot be cast to non-null type ai.moises.ui.basedialogfragment.BaseDialogFragment.OnCloseListener"

    /**
     * A JVM method descriptor: empty parameter list, returning java.lang.String.
     */
    const val getProviderNameSignature = "getProviderName()Ljava/lang/String;"

    const val taskIdKey = "taskId"

    const val thumbnailImageName = "ThumbnailImage"

    const val emojiName = "EMOJI"

    const val defaultInstanceErrorPrefix = "Unable to call DEFAULT_INSTANCE in "

    const val fragmentManagerName = "FragmentManager"

    const val semicolon = ";"

    const val closeBrace = "}"

    const val backendKey = "backend"

    const val setName = "set"

    const val workSpecName = "WorkSpec"

    const val blockingResultMessage = "Blocking for result from service"

    const val noPrefixName = "NO_PREFIX"

    const val primaryCameraIdKey = "primaryCameraId"

    const val artistKey = "artist"

    const val thistleName = "thistle"

    const val chordKey = "chord"

    const val euWest2Region = "eu-west-2"

    const val errorKey = "error"

    const val customScalarAdaptersKey = "customScalarAdapters"

    /**
     * A single long name string; the parenthesised part belongs to the value and is not parsed.
     */
    const val webViewOverlayTraceName = "ai.moises.ui.jamsessions.webview.JamSessionsWebViewFragment.setupWebViewOverlay.<anonymous>.<anonymous> (JamSessionsWebViewFragment.kt:146)"

    /**
     * Ends with a colon and a space, so the error text can follow directly.
     */
    const val openCameraErrorPrefix = "OpenCameraConfigAndClose in error: "

    const val requiredNetworkTypeKey = "required_network_type"

    const val idFieldKey = "id"

    const val imageValuePrefix = "Image(value="

    const val getKindName = "getKind"

    const val backgroundKey = "background"
}
