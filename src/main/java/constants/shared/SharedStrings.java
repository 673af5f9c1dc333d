/*
 * Collects public static String fields of shared text: error and status messages, label fragments,
 * header and key names, MIME types and type identifiers. The class has no methods, so callers read
 * each field by class name. The fields are not final, so a reassignment is seen by every later
 * reader. NAME holds the same text as CommonStrings.NAME but is a separate field, so changing one
 * leaves the other as it was.
 */
package constants.shared;

public class SharedStrings {
    public static String STRING = "STRING";
    public static String TRACK_ID = "trackID";
    public static String INVALID_DISTINCT_ID = "identify call not allowed, distinctId is invalid: ";
    /**
     * Starts with a closing quote and ends with a space, so a caller puts an opening quote and the
     * column name before it and the list of columns after it.
     */
    public static String COLUMN_NOT_EXIST = "' does not exist. Available columns: ";
    /**
     * Follows the protobuf type URL form, a fixed prefix followed by a fully qualified message
     * name, which Tink uses to identify a key type.
     */
    public static String AES_GCM_SIV_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    /**
     * Two lines that each end in a line feed, so any text appended after it starts on a new line;
     * PLAY_SERVICES_UPDATE_REQUIRED has the same shape.
     */
    public static String INTEGRITY_NETWORK_ERROR = "Network error: unable to obtain integrity details.\nAsk the user to check for a connection.\n";
    /**
     * The leading colon marks an HTTP/2 pseudo-header, which cannot clash with an ordinary header
     * name.
     */
    public static String STATUS_HEADER = ":status";
    public static String TYPE = "type";
    public static String PARCEL_ILLEGAL_ACCESS = "VersionedParcel encountered IllegalAccessException";
    public static String CALLING_APPLICATION_PACKAGE_KEY = "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage";
    public static String CAPTURE_PROCESS_FINISH = "CaptureProcessorImpl.process() finish";
    public static String REQUIRED = "REQUIRED";
    public static String INIT = "<init>";
    public static String MASKS_PROPERTIES = "masksProperties";
    public static String NATIVE_ONLY = "NATIVE_ONLY";
    public static String COMPLETION_HANDLER_EXCEPTION = "Exception in completion handler ";
    public static String BOTTOM_SHEET_SCAFFOLD_TRACE = "androidx.compose.material.BottomSheetScaffold (BottomSheetScaffold.kt:348)";
    public static String TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 = "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384";
    public static String END = "END";
    public static String EMAIL_REQUIRED = "email cannot be null or empty";
    public static String CRASHLYTICS_SETTINGS_HOST = "firebase-settings.crashlytics.com";
    public static String WAS = "was ";
    public static String EXCEPTION = "exception";
    public static String EMPTY = "";
    /**
     * Passing this to String.format needs exactly one argument for its %s slot.
     */
    public static String ALREADY_RECORDING = "FrameMetricsAggregator is already recording %s";
    public static String MATERIAL_THEME_SHAPES_TRACE = "androidx.compose.material.MaterialTheme.<get-shapes> (MaterialTheme.kt:118)";
    public static String ALREADY_TRACKED = " is already being tracked";
    public static String CLOSE_PAREN = ")";
    public static String HOST = "host";
    public static String NOTIFICATION = "notification";
    public static String INT64_LIST_PACKED = "INT64_LIST_PACKED";
    public static String PROXY_DETECTOR_NOT_SET = "proxyDetector not set";
    public static String LOAD_TYPE = "loadType";
    public static String ADVANCED = "Advanced";
    public static String PUSH_LABEL = ", push=";
    public static String DATA_SPACE_LABEL = ", dataSpace=";
    public static String NAME = "name";
    public static String IS_NOT_VALID = " is not valid";
    public static String VIEW = "view";
    public static String SKA = "Ska";
    public static String SSL_SOCKET = "sslSocket";
    public static String BUILD_SERIAL_DESCRIPTOR_RECEIVER = "$this$buildSerialDescriptor";
    public static String LYRICS_LABEL = ", lyrics=";
    public static String TAG_LENGTH_LABEL = ", tagLengthInBits=";
    public static String PLAY_SERVICES_UPDATE_REQUIRED = "Play Services needs to be updated.\nAsk the user to update Google Play Services.\n";
    public static String IMAGE_PNG = "image/png";
    public static String MISSING_ERRORS_PROPERTY = "missingProperty(\"errors\", \"errors\", reader)";
    public static String FAILED_PRECONDITION = "FAILED_PRECONDITION";
    public static String DECORATION_BOX_TRACE = "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:229)";
    public static String MIXER_REPOSITORY = "mixerRepository";
    public static String SPACE = " ";
    /**
     * The wording matches the Iterator.remove rule that each call to remove must follow its own
     * call to next.
     */
    public static String REMOVE_WITHOUT_NEXT = "no calls to next() since the last call to remove()";
    public static String CATEGORIES_LABEL = ", categories=";
}
