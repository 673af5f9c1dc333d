/*
 * Groups more public static, non-final String fields that other code reads by name as keys, tags,
 * messages and concatenation fragments. Several values repeat: guitarOtherKey equals
 * guitarOtherAlias, and copyOfTemplate and emailSeparator share name and value with fields in
 * DiagnosticStrings. Each is still a separate field, so reassigning one leaves its twin unchanged.
 */
package text.general;

public class GeneralStrings {
    /**
     * A separator fragment that goes after a preceding field, so "id=1" + framesSeparator + "3"
     * gives "id=1, frames=3".
     */
    public static String framesSeparator = ", frames=";
    public static String nameKey = "name";
    public static String parseErrorMessage = "Failed to parse the message.";
    public static String xmlSuffix = ".xml:";
    public static String textPaintKey = "textPaint";
    public static String ebPrefix = "Eb";
    public static String trialValue = "TRIAL";
    public static String requestFocusLogMessage = "requestFocus: Saved focused view ";
    public static String modelKey = "model";
    public static String emptyRunnableName = "EmptyRunnable";
    public static String emptyString = "";
    /**
     * A standard JSSE cipher suite name, which must match the provider's spelling exactly to be
     * accepted by calls such as SSLSocket.setEnabledCipherSuites.
     */
    public static String tlsCipherSuiteName = "TLS_ECDH_ECDSA_WITH_RC4_128_SHA";
    public static String copyOfTemplate = "copyOf(this, newSize)";
    public static String editorKey = "editor";
    public static String yKey = "y";
    public static String substringTemplate = "this as java.lang.String).substring(startIndex)";
    public static String nullComponentMessage = "Cannot return null from a non-@Nullable component method";
    public static String workSpecKey = "workSpec";
    public static String valueKey = "value";
    public static String zzfName = "zzf";
    public static String trackRepositoryKey = "trackRepository";
    public static String productSeparator = ", product=";
    public static String closeParen = ")";
    public static String retryCountKey = "measurement.upload.retry_count";
    public static String sharedPrefsPath = "/shared_prefs/";
    public static String enablePendingPurchasesKey = "enablePendingPurchases";
    public static String firebaseMessagingTag = "FirebaseMessaging";
    public static String albumMetadataKey = "android.media.metadata.ALBUM";
    public static String fractionKey = "fraction";
    public static String lairSuffix = "_lair";
    /**
     * Ends with a colon and a space so the chunk type can be appended directly, so
     * pngChunkErrorPrefix + "IHDR" ends in "chunk type: IHDR".
     */
    public static String pngChunkErrorPrefix = "Failed to read given length for given PNG chunk type: ";
    public static String expiredPermissionsKey = "$expiredPermissions";
    public static String ellipsis = "...";
    public static String matrixKey = "matrix";
    /**
     * Holds two spaces before the closing quote, so appending an id gives "no widget for  7" with
     * a double space.
     */
    public static String noWidgetMessage = "no widget for  ";
    public static String emailSeparator = ", email=";
    public static String mixConfigPrefix = "MixConfig(audiosMixConfigs=";
    public static String httpAgentHeader = "http.agent";
    public static String deviceSeparator = ", device=";
    public static String nullIteratorMessage = "The iterator returned a null value";
    public static String languageResultKey = "LANGUAGE_RESULT";
    public static String entryPrefix = "entry_";
    public static String emailMarketingViewModelClass = "ai.moises.ui.emailmarketing.EmailMarketingViewModel";
    public static String guitarOtherKey = "guitar-other";
    public static String advertiserTrackingKey = "advertiser_tracking_enabled";
    public static String communicationModeKey = "communicationMode";
    public static String guitarOtherAlias = "guitar-other";
    /**
     * Four spaces, usable as one indentation level, so indentSpaces.repeat(2) gives eight spaces
     * for the second level.
     */
    public static String indentSpaces = "    ";
}
