/*
 * Holds a flat set of string constants read by other code as StringPool members. The values mix
 * messages, format templates, keys, punctuation, SQL and JVM descriptor text with no shared theme.
 * Each is a val fixed when the object is first used, and thisLabel and thisName hold the same
 * text.
 */
package strings.pool

object StringPool {
    val stepsMustBeNonNegative = "steps should be >= 0"

    val closeBrace = "}"

    val writeMode = "w"

    val padding = "padding"

    /**
     * Ends in a colon and space so a value can be appended directly.
     */
    val sendTrackingWithEventLog = "******* sendTrackingWithEvent: "

    val apiKeyName = "apiKey"

    val superQualifiers = "superQualifiers"

    /**
     * Standard TLS cipher-suite name in the form Java's SSL APIs use.
     */
    val tlsRsaExportCipher = "TLS_RSA_EXPORT_WITH_RC4_40_MD5"

    val custom = "Custom"

    val categoriesSeparator = ", categories="

    val info = "info"

    val clockDialModifierStatePrefix = "ClockDialModifier(state="

    val openBrace = "{"

    val getTokenName = "get_token"

    val isUpdate = "IS_UPDATE"

    val uploadNewResult = "UPLOAD_NEW_RESULT"

    val pngAlpha = "PNG_A"

    val formatThisArgs = "format(this, *args)"

    val getViewRootImpl = "getViewRootImpl"

    val sslSocket = "sslSocket"

    val inflater = "inflater"

    val thisLabel = "<this>"

    val reader = "reader"

    val alertDialogContentLabel = "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:303)"

    val cea708MimeType = "application/cea-708"

    val general = "General"

    val dispatcher = "dispatcher"

    val configViewMaxRotaryEncoderFlingVelocity = "config_viewMaxRotaryEncoderFlingVelocity"

    val errorExpectedType = "ERROR_EXPECTED_TYPE"

    /**
     * Takes one integer argument: formatting with -3 gives "Page can only be offset by a positive
     * amount, not by -3".
     */
    val pageOffsetPositiveMessage = "Page can only be offset by a positive amount, not by %d"

    val navController = "navController"

    val toShortSuffix = ".toShort()"

    val closeParen = ")"

    val empty = ""

    /**
     * Opens two parentheses that the caller must close.
     */
    val ifNullMaxPrefix = "IFNULL(MAX("

    val onReceive = "onReceive"

    /**
     * JVM method descriptor for getId taking no arguments and returning java.lang.String.
     */
    val getIdDescriptor = "getId()Ljava/lang/String;"

    val numberLabel = " number="

    val underscore = "_"

    val thisName = "<this>"

    val channel = "channel"

    val coordinateX1 = "x1"

    val measurementDmaConsentClient = "measurement.dma_consent.client"

    val config = "config"

    val container = "container"

    val baseLayerMatteProgress = "BaseLayer#setProgress.matte"

    val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    val comma = ","

    /**
     * Same text as Android's Intent.EXTRA_STREAM key.
     */
    val extraStream = "android.intent.extra.STREAM"

    val vValue = "v"

    val margin = "margin"

    val asset = "asset"

    val getClassLoaderLabel = "getClassLoader(...)"

    val additionalSkus = "additionalSkus"
}
