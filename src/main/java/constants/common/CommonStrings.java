/*
 * Holds a flat set of public static String fields whose values are literal text: label fragments,
 * keys, messages, MIME types, a SQL query, a regular expression and format templates. The class
 * has no methods, so other code reads each field directly by class name. None of the fields is
 * final, so each is a shared reference, and assigning one changes what every later reader in the
 * process sees.
 */
package constants.common;

public class CommonStrings {
    public static String YEAR_TRACE = "androidx.compose.material3.Year.<anonymous> (DatePicker.kt:2130)";
    public static String APPS_FLYER_COUNT = "appsFlyerCount";
    /**
     * Label fragments like this one begin with a comma and a space and end with an equals sign, so
     * appending a value gives text such as ", treeNode=42".
     */
    public static String TREE_NODE_LABEL = ", treeNode=";
    public static String CUSTOM_SCALAR_ADAPTERS = "customScalarAdapters";
    public static String ID = "id";
    public static String INSTRUMENTS_HEADER = "instruments-header";
    public static String PLAN = "plan";
    public static String TAB_ROW_TRACE = "androidx.compose.material3.TabRowWithSubcomposeImpl.<anonymous> (TabRow.kt:948)";
    public static String AUTO = "auto";
    public static String VIDEO_MIME_INFO_PREFIX = "VideoMimeInfo{mimeType=";
    public static String ANALYSIS = "Analysis";
    public static String UNEXPECTED_JUSTIFICATION = "Unexpected justification value: ";
    public static String REMOTE_DATA_SOURCE = "remoteDataSource";
    public static String TOO_MANY_EXPERIMENT_IDS = "Too many experiment IDs. Number of IDs";
    /**
     * Template for String.format with one %s slot: formatting it with "api" gives "...Request to
     * 'api' requires...", and formatting it with no argument throws
     * MissingFormatArgumentException.
     */
    public static String REQUEST_TIME_REQUIRED = "Verification: Request to '%s' requires a request time but none provided.";
    public static String NAME = "name";
    public static String PARENT_JOB_NOT_ALLOWED = "CoroutineContext supplied to rememberCoroutineScope may not include a parent job";
    public static String DECODER = "decoder";
    public static String CLOSE_BRACKET = "]";
    public static String CLIENT_CALL_SEND_MESSAGE = "ClientCall.sendMessage";
    public static String ELEMENTS = "elements";
    public static String GET_ROOT = "getRoot(...)";
    public static String EXCLUDES = "excludes";
    public static String BUCKET_AND_KEY_REQUIRED = "bucket and key must be specified";
    public static String FAILED = "FAILED";
    public static String INCREMENT = "INCREMENT";
    public static String VIDEO_HEVC = "video/hevc";
    /**
     * The single ? parameter takes the id, and matching rows come back in ascending createdAt
     * order, because ORDER BY sorts ascending by default.
     */
    public static String SELECT_UPLOAD_BY_ID = "SELECT * FROM uploads WHERE id = ? ORDER BY createdAt";
    public static String TO_HEX_STRING = "toHexString(this)";
    public static String CREATOR = "creator";
    public static String GROUP_MEMBER_LABEL = ", groupMember=";
    public static String X = "x";
    public static String FLOW_TRANSPARENCY_VIOLATED = "\n            Flow exception transparency is violated:\n                Previous 'emit' call has thrown exception ";
    public static String VARIANT_ID = "variantId";
    public static String RELEASE = "RELEASE";
    public static String TYPENAME = "__typename";
    public static String INNER_FIELD_NAME = "zzi";
    public static String PLACEMENT_SPEC_LABEL = ", placementSpec=";
    /**
     * After Java escaping the pattern is ^/(v\d+\.\d+/)??dialog/.* with a lazy optional version
     * segment, so "/v2.0/dialog/share" and "/dialog/share" both match but "/v2/dialog/share" does
     * not, since the version needs a dot.
     */
    public static String DIALOG_PATH_PATTERN = "^/(v\\d+\\.\\d+/)??dialog/.*";
    public static String READ_LABEL = ", read=";
    public static String SMILEY_LIGHT_SQUARE_PREVIEW_TRACE = "com.lightspark.composeqr.SmileyLightSquarePreview (Examples.kt:108)";
    public static String FROM = "from";
    public static String PETA = "peta";
    public static String TINT = "tint";
    public static String URL_PREFIX = "url(";
    public static String RATIO = "RATIO";
    public static String AES256_GCM_HKDF_4KB = "AES256_GCM_HKDF_4KB";
    public static String THIS_RECEIVER = "<this>";
    public static String UNKNOWN_ENUM_NUMBER = "Can't get the number of an unknown enum value.";
    public static String VALUE = "value";
    public static String RESULT_ENCODER_NOT_FOUND = "Failed to find result encoder for resource class: ";
}
