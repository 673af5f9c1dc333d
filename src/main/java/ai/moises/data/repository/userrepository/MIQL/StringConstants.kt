/*
 * Holds shared string constants, such as map keys, log prefixes, error message texts, trace
 * labels, a SQL statement and a cipher transformation name. @JvmField makes each one a plain
 * static field on the object for Java callers. Because every field is a var, any code can reassign
 * it, and later readers see the new value.
 */
package ai.moises.data.repository.userrepository.MIQL

object StringConstants {
    @JvmField var STORE_KEY = "store"
    @JvmField var OPERATION_KEY = "operation"
    @JvmField var NEGATIVE_BUTTON_TEXT_RES_ID_KEY = "NEGATIVE_BUTTON_TEXT_RES_ID_KEY"
    /**
     * Matches the start of a Kotlin data class toString result, in the form
     * ClassName(firstField=value.
     */
    @JvmField var IMAGES_TO_STRING_PREFIX = "Images(size1x="
    @JvmField var FOLLOW_US_CLICKED_RESULT = "follow_us_clicked_result"
    @JvmField var RECEIVER_PARAMETER_NAME = "<this>"
    /**
     * A field separator in data class toString output, as in ", name=value";
     * TASK_ID_FIELD_SEPARATOR has the same form.
     */
    @JvmField var NAME_FIELD_SEPARATOR = ", name="
    @JvmField var BATCH_KEY = "batch"
    @JvmField var IOE_KEY = "ioe"
    @JvmField var NAME_KEY = "name"
    @JvmField var CUSTOM_SCALAR_ADAPTERS = "customScalarAdapters"
    @JvmField var DEFAULT_SEPARATION_DIALOGUE_MUSIC_EFFECTS_HIFI = "DefaultSeparationDialogueMusicEffectsHiFi"
    /**
     * Compose trace labels such as this one, SONG_CHORDS_SETTINGS_TRACE and MOTION_CAROUSEL_TRACE,
     * use the form qualified function name followed by (File.kt:line).
     */
    @JvmField var EXPOSED_DROPDOWN_MENU_BOX_TRACE = "androidx.compose.material.ExposedDropdownMenuBox (ExposedDropdownMenu.kt:94)"
    @JvmField var OR_ASSIGN_OPERATOR = "|="
    @JvmField var KEY_LABEL = "key"
    @JvmField var TYPE_SYSTEM_CONTEXT_ERROR_MESSAGE = "ClassicTypeSystemContext couldn't handle: "
    @JvmField var TEXT_COMBINE_UPRIGHT = "text-combine-upright"
    @JvmField var SONG_CHORDS_SETTINGS_TRACE = "ai.moises.ui.songchordssettings.SongChordsSettingsFragment.onCreateView.<anonymous> (SongChordsSettingsFragment.kt:45)"
    @JvmField var TASK_ID_FIELD_SEPARATOR = ", taskId="
    @JvmField var GUITAR_OTHER = "GuitarOther"
    @JvmField var LACK_OF_REQUESTS_MESSAGE = "Could not deliver value due to lack of requests"
    @JvmField var KEY_AVAILABLE_GAUGES_FOR_CACHING = "KEY_AVAILABLE_GAUGES_FOR_CACHING"
    @JvmField var WRAPPER_NOT_FOUND_MESSAGE = "Cannot find wrapper for "
    @JvmField var EMPTY_VALUE = ""
    @JvmField var TYPE_KEY = "type"
    /**
     * Matches the message Kotlin gives when a null value is cast to a non-null function type;
     * EXTENSION_FUNCTION_CAST_MESSAGE has the same form.
     */
    @JvmField var COMPOSABLE_LAMBDA_CAST_MESSAGE = "null cannot be cast to non-null type kotlin.Function2<@[ParameterName(name = \"c\")] androidx.compose.runtime.Composer, @[ParameterName(name = \"changed\")] kotlin.Int, kotlin.Any?>"
    @JvmField var AMAZON_SDK_TESTER_PACKAGE = "com.amazon.sdktestclient"
    @JvmField var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var CLOSE_BRACE = "}"
    @JvmField var PURCHASES_LOG_PREFIX = "[Purchases] - "
    @JvmField var VERSE = "Verse"
    @JvmField var FILES_KEY = "files"
    @JvmField var SVG = "svg"
    @JvmField var VIEW_BINDING = "viewBinding"
    @JvmField var MOTION_CAROUSEL_TRACE = "androidx.constraintlayout.compose.MotionCarousel.<anonymous>.<anonymous> (MotionCarousel.kt:236)"
    @JvmField var ASSUME_CHACHA20POLY1305 = "ASSUME_CHACHA20POLY1305"
    @JvmField var COPY_OF_CALL = "copyOf(...)"
    @JvmField var EXTENSION_FUNCTION_CAST_MESSAGE = "null cannot be cast to non-null type @[ExtensionFunctionType] kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Unit>"
    @JvmField var FACTORY_POOLS = "FactoryPools"
    @JvmField var EMPTY_STRING = ""
    /**
     * OR IGNORE makes SQLite skip a row that breaks a constraint instead of failing. nullif turns
     * a bound id of 0 into NULL, and other ids pass through unchanged.
     */
    @JvmField var INSERT_SETLIST = "INSERT OR IGNORE INTO `setlist` (`id`,`setlistId`,`totalSongs`) VALUES (nullif(?, 0),?,?)"
    @JvmField var EXPECTED_AT_LEAST_ONE_PART_MESSAGE = "expected at least 1 part"
    @JvmField var FEATURE_ANNOUNCEMENT_TOOLTIP_INTERACTOR_NAME = "getFeatureAnnouncementTooltipInteractor"
    @JvmField var RESULT_KEY = "result"
    /**
     * A JCA transformation string in the form algorithm/mode/padding, with no padding because the
     * mode needs none.
     */
    @JvmField var AES_GCM_SIV_TRANSFORMATION = "AES/GCM-SIV/NoPadding"
    /**
     * Meant to be followed by the type name when a parser is registered twice.
     */
    @JvmField var PARSER_ALREADY_REGISTERED_MESSAGE = "Attempt to register non-equal parser for already existing object of type: "
    @JvmField var DECODED_PREFIX = "Decoded ["
}
