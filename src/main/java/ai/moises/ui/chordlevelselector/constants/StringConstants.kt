/*
 * Holds shared string literals as mutable JVM static fields, so Java code reads them as plain
 * static fields. Any reassignment changes the value for every reader. The contents are unrelated:
 * key and type names, log message fragments, a GraphQL mutation, SQL statements and a host name.
 */
package ai.moises.ui.chordlevelselector.constants

object StringConstants {
    @JvmField var INSETS = "insets"
    @JvmField var VOID_TYPE_NAME = "VOID"
    @JvmField var AQUA = "aqua"
    @JvmField var RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var SET_TYPE_NAME = "Set"
    @JvmField var BASIC_STRUCTURE = "BasicStructure"
    @JvmField var MESSAGE = "message"
    @JvmField var EMPTY = ""
    @JvmField var KIND_FILTER = "kindFilter"
    @JvmField var CUSTOM_SCALAR_ADAPTERS = "customScalarAdapters"
    @JvmField var JAM_SESSION_DATA_STORE = "jam_session_data_store"
    @JvmField var AUDIO_TRACK_RELEASE_THREAD = "ExoPlayer:AudioTrackReleaseThread"
    @JvmField var URL = "URL"
    @JvmField var SYN_PREFIX = "SYN_"
    /**
     * Has the same text as CUSTOM_SCALAR_ADAPTERS, but it is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var CUSTOM_SCALAR_ADAPTERS_TAG = "customScalarAdapters"
    @JvmField var GET_INSTANCE_TEMPLATE = "getInstance(...)"
    @JvmField var NR = "NR"
    @JvmField var HTTP_SCHEME = "http"
    /**
     * A GraphQL mutation taking a non-null String id; the dollar signs are escaped so Kotlin keeps
     * $id literally instead of treating it as a template.
     */
    @JvmField var DELETE_TASK_MUTATION = "mutation DeleteTaskMutation(" +
        "\$id: String!" +
        ") { deleteTask(id: \$id) }"
    @JvmField var AES_128_GCM = "AES128_GCM"
    /**
     * The leading comma and spaces let fragments like this be appended straight after preceding
     * text.
     */
    @JvmField var CREATED = ", created="
    @JvmField var NEW_ITEM = "newItem"
    @JvmField var THIS_TEMPLATE = "<this>"
    @JvmField var SLIDE_OFFSET_PREFIX = "Slide(slideOffset="
    @JvmField var RETRY_TOPIC_SUFFIX = ". Will retry Topic operation."
    /**
     * Drops the setlistNotificationMessage table only when it exists, so running the statement
     * again does not fail.
     */
    @JvmField var DROP_SETLIST_NOTIFICATION_WITHOUT_ACKNOWLEDGED =
        "DROP TABLE IF EXISTS `setlistNotificationMessage`"
    @JvmField var FROM_CONTAINER_SEPARATOR = " from container "
    @JvmField var DELEGATE = "delegate"
    @JvmField var NO_SUPERCLASS_OF = "No superclass of "
    @JvmField var FRAGMENT_MANAGER = "FragmentManager"
    @JvmField var TAB_BACKGROUND_COLOR = "tab_background_color"
    @JvmField var WORK_WRAPPER_COULD_NOT_BE_FOUND = "WorkerWrapper could not be found for "
    @JvmField var OPERATION_FRAGMENT_M_VIEW = "operation.fragment.mView"
    @JvmField var AF_IN_APP_EVENT_TYPE = "AFInAppEventType"
    @JvmField var RC_ERROR = "RC_ERROR"
    @JvmField var CONTEXT = "context"
    @JvmField var INTENT = "intent"
    @JvmField var SRC_ATOP = "SrcAtop"
    @JvmField var RELATIVE_CLASS_NAME = "relativeClassName"
    @JvmField var ANDROID_SUPPORT_LIFECYCLE = "android:support:lifecycle"
    /**
     * The doubled backslash stores a single one, so the text is {\an1}.
     */
    @JvmField var SUBTITLE_AN1_TAG = "{\\an1}"
    @JvmField var DEEPLINK = "deeplink"
    @JvmField var SUBSTRING_TEMPLATE = "substring(...)"
    @JvmField var __TYPENAME = "__typename"
    @JvmField var CLASS_LOCAL_VARIABLE = "classLocalVariable"
    @JvmField var TRUST_ANCHOR_CERTIFICATE = "TrustAnchorCertificate: "
    @JvmField var EXPECTED_BLOCK = "Expected block size: "
    @JvmField var DATA_MASK_010 = "DATA_MASK_010"
    @JvmField var ONLY_HEX = ", but only 0x"
    @JvmField var AWS_KMS = "AWS_KMS"
    @JvmField var IT = "it"
    @JvmField var TYPE_TABLE = "typeTable"
    @JvmField var DEPRECATED_PARAM = "deprecated_param"
    /**
     * Returns totalSongs for the setlist whose id matches the bound parameter through LIKE.
     * COALESCE gives 0 when no row matches or the value is null.
     */
    @JvmField var SETLIST_TOTAL_SONGS =
        "SELECT COALESCE((SELECT totalSongs FROM setlist WHERE setlistId LIKE ?), 0) AS totalSongs"
    /**
     * A bare host name with no scheme or path.
     */
    @JvmField var IOT_ENDPOINT = "data.iot.eu-west-1.amazonaws.com"
}
