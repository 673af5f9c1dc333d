/*
 * Holds shared text constants in one object: map and bundle keys, log and error messages, names, a
 * date pattern, a regex, and fragments for building query and toString text. Every entry is a
 * @JvmField var, so Kotlin and Java read and write the same static field directly, with no getter.
 * A reassignment is therefore seen by every later reader in the process.
 */
package app.config

object AppStrings {
    @JvmField var CREATED_AT = "createdAt"
    @JvmField var ID_KEY = "id"
    @JvmField var GCM_TAG = "gcm.n.tag"
    @JvmField var TRUE = "true"
    /**
     * The quoted 'Z' is printed as the literal letter Z rather than a computed zone offset, and
     * SSS gives milliseconds as three digits.
     */
    @JvmField var DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    @JvmField var FB_CONTENT_ID = "fb_content_id"
    @JvmField var REMOVING_DISPLAY_EVENT_LOG = "Removing display event component"
    @JvmField var CONNECTIVITY = "connectivity"
    @JvmField var TERMS_OF_USE_BINDING = "viewBinding.termsOfUse"
    @JvmField var BATTERY_NOT_LOW_TRACKER = "BatteryNotLowTracker"
    @JvmField var RESET_PASSWORD_CLICKED_RESULT = "reset_password_clicked_result"
    @JvmField var ARG_SELECTED_SUGGESTION = "ARG_SELECTED_SUGGESTION"
    @JvmField var CLOSE_BRACE = "}"
    @JvmField var WRITER = "writer"
    /**
     * Ends with a space, so an index appended directly after it stays separated from the text.
     */
    @JvmField var UNPAIRED_SURROGATE_ERROR = "Unpaired surrogate at index "
    /**
     * The escaped dollar keeps "$androidId" as literal text instead of a string template reading a
     * variable.
     */
    @JvmField var ANDROID_ID_KEY = "\$androidId"
    @JvmField var NO_TABLE_ERROR = "There is no table with name "
    @JvmField var QUEUE_TASK_LOG = "added queue task data "
    @JvmField var DEFAULT_EXECUTOR_SHUTDOWN_MESSAGE = "DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details"
    @JvmField var UUID_KEY = "uuid"
    @JvmField var SPACE = " "
    @JvmField var TOKEN = "TOKEN"
    /**
     * Starts with a space and ends with an opening backtick, so a name appended right after it
     * lands inside the quote.
     */
    @JvmField var ON_CLAUSE = " ON `"
    @JvmField var APP = "app"
    @JvmField var CUSTOM_SCALAR_ADAPTERS_KEY = "customScalarAdapters"
    @JvmField var CRASHLYTICS_INSTALL_ID_LOG = "Unable to determine Crashlytics Install Id, creating a new one."
    @JvmField var USER_LIMITED_SECTION_PROVIDER_FACTORY = "userLimitedSectionStatusProviderFactory"
    @JvmField var LOCAL_BPM_PATH_PREFIX = "LocalBPMPath(value="
    /**
     * Begins with a comma and space and ends with '=', so a value appended after it reads as the
     * next name=value pair.
     */
    @JvmField var EXTRAS_SEPARATOR = ", extras="
    @JvmField var MOBILE_BACKEND_UPGRADABILITY = "mobileBackendIntegrationUpgradability"
    @JvmField var ORIENTATION_SEPARATOR = ", orientation="
    @JvmField var ACTIVITY = "activity"
    @JvmField var UTF_8_LOWER = "utf-8"
    @JvmField var COPY_FILE_ERROR = "Error to copy file"
    @JvmField var INIT = "init"
    /**
     * The trailing colon and space let an ID be appended directly.
     */
    @JvmField var MISSING_VIEW_ERROR = "Missing required view with ID: "
    @JvmField var UNKNOWN_POINT_PREFIX = "Unknown point starts with "
    @JvmField var RECTANGULAR_SYMBOL_LABEL = "Rectangular Symbol:"
    @JvmField var JOB_INFO_SCHEDULER_TAG = "JobInfoScheduler"
    @JvmField var UTF_8 = "UTF-8"
    @JvmField var APPLICATION_LOOKUP_ERROR = "Could not find Application instance from Context "
    /**
     * These four fields hold identical text but are separate fields, so reassigning one leaves the
     * other three unchanged.
     */
    @JvmField var COROUTINE_RESUME_ERROR_A = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var COROUTINE_RESUME_ERROR_B = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var COROUTINE_RESUME_ERROR_C = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var COROUTINE_RESUME_ERROR_D = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Matches a brace-wrapped name that starts with a letter and continues with letters, digits,
     * '_' or '-'; group 1 is the name without braces. For example, "{track_id}" gives "track_id",
     * while "{1a}" and "{}" do not match.
     */
    @JvmField var PLACEHOLDER_REGEX = "\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}"
    @JvmField var ON_ATTACH_ERROR = "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    @JvmField var METRONOME_SIGNATURE_CONTAINER = "metronomeSignatureContainer"
    @JvmField var PLAYLIST_REPOSITORY = "playlistRepository"
}
