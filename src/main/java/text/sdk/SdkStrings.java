/*
 * Holds a last set of public static, non-final String fields used by name as keys, charset and
 * algorithm names, header names and error texts. Some values match fields in the other holder
 * classes: utf8Charset and nameKey have equal twins, and matrixName and readerName repeat keys in
 * GeneralStrings and MiscConstants. Each is its own field, so changing one does not change the
 * others.
 */
package text.sdk;

public class SdkStrings {
    public static String triggerMaxDelayKey = "trigger_max_content_delay";
    public static String purchaseTokenRequiredMessage = "Purchase token must be set";
    public static String pathKey = "path";
    public static String matrixName = "matrix";
    public static String itKey = "it";
    public static String readerName = "reader";
    public static String mlPackagePrefix = "com.facebook.appevents.ml.";
    /**
     * Ends with "was " so the offending size can be appended, so negativeSizeMessage + (-1) reads
     * "serialized size must be non-negative, was -1".
     */
    public static String negativeSizeMessage = "serialized size must be non-negative, was ";
    public static String pathSuffix = ":path";
    public static String crashlyticsTag = "FirebaseCrashlytics";
    public static String drawableKey = "drawable";
    public static String baselineKey = "BASELINE";
    public static String operationsTypesSeparator = ", operationsTypes=";
    public static String unknownTypeMessage = "Unknown type";
    /**
     * A charset name that Java defines but does not require every runtime to provide, so
     * Charset.forName throws UnsupportedCharsetException where it is missing.
     */
    public static String gb18030Charset = "GB18030";
    public static String textPaintName = "textPaint";
    public static String fragmentPrefix = "Fragment ";
    public static String beyondBoundsKey = "beyondBoundsInfo";
    public static String utf8Charset = "UTF-8";
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String placementBlockKey = "placementBlock";
    public static String typeKey = "type";
    public static String windowInsetsKey = "windowInsets";
    public static String addNodeKey = "addNode";
    public static String internalServerErrorMessage = "There was an internal server error.";
    public static String taskCancelledMessage = "Task was cancelled.";
    public static String inSeparator = " in ";
    public static String langKey = "lang";
    public static String fixed64ListPackedType = "SFIXED64_LIST_PACKED";
    public static String tlsGetInstanceTemplate = "getInstance(\"TLS\", provider)";
    public static String nameResolverMessage = "No NameResolverProviders found via ServiceLoader, including for DNS. This is probably due to a broken build. If using ProGuard, check your configuration";
    public static String nameKey = "name";
    public static String checkFailedMessage = "Check failed.";
    public static String argConfigKey = "ARG_CONFIG";
    public static String size2xKey = "size2x";
    public static String produceMigrationsKey = "produceMigrations";
    public static String viewKey = "view";
    public static String toLowerTemplate = "(this as java.lang.String).toLowerCase()";
    public static String delegateKey = "delegate";
    public static String balanceKey = "balance";
    /**
     * A standard MessageDigest algorithm name, and MessageDigest.getInstance with it returns a
     * digest whose output is 20 bytes long.
     */
    public static String sha1Algorithm = "SHA-1";
    public static String painterKey = "painter";
    public static String resultNextPageKey = "RESULT_NEXT_PAGE";
    public static String rotationYKey = "rotationY";
    public static String valueName = "value";
    /**
     * Starts with the same four spaces as GeneralStrings.indentSpaces, which indents it one level
     * inside a multi-line dump.
     */
    public static String viewDumpPrefix = "    view = ";
    public static String offsetPrefix = "(offset:";
    /**
     * Written in lower case, but HTTP header names are case-insensitive, so matching it against a
     * received header needs a comparison such as equalsIgnoreCase.
     */
    public static String hstsHeader = "strict-transport-security";
    public static String codedOutputStreamClass = "com.google.protobuf.CodedOutputStream";
}
