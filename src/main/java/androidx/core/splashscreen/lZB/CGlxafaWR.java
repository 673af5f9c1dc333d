/*
 * Holds a flat pool of string constants: keys, labels, message texts and format fragments, grouped
 * under section comments, with no methods or instances. Every field is public, static and not
 * final, so any code can read or reassign it, and a reassignment is seen by every later reader.
 * Some values repeat under different names.
 */
package androidx.core.splashscreen.lZB;

public class CGlxafaWR {
    // Playlist keys
    public static String playlistKey = "playlist";
    public static String playlistCreatorKey = "playlist_creator";
    public static String playlistRepositoryName = "playlistRepository";
    /**
     * The leading comma and space let this label be appended straight after a previous field in a
     * built text, with the value following the equals sign.
     */
    public static String goalsAndListPositionsLabel = ", goalsAndListPositions=";
    
    // Authentication keys
    public static String callCredentialsKey = "callCredentials";
    
    // Messages
    public static String emptyString = "";
    public static String startMonthAfterCurrentMessage = "start Month cannot be after current Month";
    public static String ofErrorsCall = "of(\"errors\")";
    public static String notAttachedToBufferMessage = "not attached to a buffer";
    public static String hasherReuseMessage = "Cannot re-use a Hasher after calling hash() on it";
    /**
     * Java does no substitution inside string literals, so both dollar signs are stored as plain
     * characters.
     */
    public static String toBuilderReceiver = "$this$toBuilder";
    public static String blankLabelMessage = "Label must not be blank";
    
    // Variable keys
    public static String nameKey = "name";
    public static String varianceKey = "variance";
    /**
     * Holds the same text as nameKey, so either field matches the same entry.
     */
    public static String nameTag = "name";
    public static String sourceLabel = ", source=";
    public static String substitutorKey = "substitutor";
    public static String activityKey = "activity";
    public static String dbKey = "db";
    
    // Path keys
    public static String fileHomePrefix = "file:~\\";
    /**
     * The doubled backslash in the literal stores one backslash, so the value is seven characters
     * long and ends in a backslash.
     */
    public static String dbFileSuffix = ".db";
    public static String fileProviderPathsMetaKey = "android.support.FILE_PROVIDER_PATHS";
    
    // Repository names
    public static String uploadRepositoryName = "uploadRepository";
    
    // Templates
    public static String closeBrace = "}";
    public static String openAngle = "<";
    public static String underlineOpenTag = "<u>";
    
    // String values
    public static String infiniteRecurringValue = "INFINITE_RECURRING";
    public static String evdo0Value = "EVDO_0";
    public static String noneValue = "none";
    public static String otherValue = "other";
    public static String serviceUnavailableValue = "SERVICE_UNAVAILABLE";
    public static String noneUpper = "NONE";
    
    // Key names
    public static String billingResultKey = "billingResult";
    public static String tipKey = "tip";
    public static String nameResolverKey = "nameResolver";
    public static String parcelKey = "parcel";
    public static String fxAppKey = "fx_app";
    
    // Message templates
    public static String bloomFilterFunnelMismatchMessage = "BloomFilters must have equal funnels (%s != %s)";
    public static String abstractFakeOverrideMessage = "classCanHaveAbstractFakeOverride";
    
    // Prefixes
    public static String versionBuildPrefix = "version: 6.14.2 (build ";
    public static String windowWidthSizeClassPrefix = "WindowWidthSizeClass.";
    
    // Keys
    public static String viewKey = "view";
    public static String internalUserDataKey = "com.facebook.appevents.UserDataStore.internalUserData";
    public static String dmaConsentClientKey = "measurement.dma_consent.client";
    public static String listAccountInfoKey = "listAccountInfo";
    
    // Names
    public static String sha224Algorithm = "SHA224";
    public static String otherKitName = "OtherKit";
    
    // Labels
    public static String alignmentLabel = ", alignment=";
}
