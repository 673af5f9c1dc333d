/*
 * Collects constant strings under one singleton so that Java and Kotlin code share a single copy
 * of each. @JvmField makes each value a public static field. Because each is a var, an assignment
 * anywhere replaces the value for every later reader. A few entries are format patterns or
 * multi-line messages built from joined literals; the rest are single words or paths.
 */
package resources.strings

object ResourceStrings {
  @JvmField var apolloRequirePreflightHeader = "Apollo-Require-Preflight"
  @JvmField var keyName = "key"
  @JvmField var newEditPlaylistFragmentClass = "ai.moises.ui.playlist.neweditplaylist.NewEditPlaylistFragment"
  /**
   * The escaped dollar signs keep the value as the literal text $this$AnimatedVisibility rather
   * than a template lookup.
   */
  @JvmField var animatedVisibilityReceiver = "\$this\$AnimatedVisibility"
  @JvmField var activityNavigatorPopExitAnim = "android-support-navigation:ActivityNavigator:popExitAnim"
  @JvmField var mixerRepository = "mixerRepository"
  @JvmField var interpolatedPos = "interpolatedPos"
  @JvmField var openBrace = "{"
  @JvmField var acSuffix = "_ac"
  @JvmField var resumeMessage = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var basicStructure = "BasicStructure"
  @JvmField var typeFloat = "TYPE_FLOAT"
  @JvmField var selectPrefix = "select "
  @JvmField var source = "source"
  @JvmField var setlistId = "setlistId"
  /**
   * String.format fills %s with the argument, so String.format(implicitReturnTypeMessage, "size")
   * gives "Implicit return type for property size cannot be resolved".
   */
  @JvmField var implicitReturnTypeMessage = "Implicit return type for property %s cannot be resolved"
  @JvmField var bannerPortrait = "BANNER_PORTRAIT"
  @JvmField var destinationKey = "destination"
  @JvmField var tooManyTunnelsMessage = "Too many tunnel connections attempted: 21"
  @JvmField var traceTagKey = "trace_tag"
  @JvmField var sessionIdArg = "\$session_id"
  @JvmField var productId = "productId"
  @JvmField var billingLoggerTag = "BillingLogger"
  @JvmField var slash = "/"
  @JvmField var normalizedProductId = "normalizedProductID"
  @JvmField var helper = "helper"
  @JvmField var offsetNotInitializedMessage =
      "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
  @JvmField var ellipsis = "..."
  @JvmField var faCode = "FA"
  @JvmField var missingNonceMessage = "Missing required properties: nonce"
  @JvmField var iconMimeType = "image/x-icon"
  @JvmField var typ = "typ"
  /**
   * The three literals join into one value with a newline after each of the first two sentences,
   * giving three lines of text. The %s in the second line is filled only when the value is passed
   * through a formatter.
   */
  @JvmField var typeTokenVariableMessage =
      "Cannot construct a TypeToken for a type variable.\n" +
          "You probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\n" +
          "If you do need to create a TypeToken of a type variable, please use TypeToken.of() instead."
  @JvmField var getCall = "get(...)"
  @JvmField var getPropertyFlags = "getPropertyFlags"
  @JvmField var motionPhoto = "MotionPhoto"
  @JvmField var taskNoteIntroductionMessage =
      "taskNotesIntroduction(ai.moises.data.model.entity.tasknote.TaskNoteIntroductionEntity).\n Expected:\n"
  @JvmField var billingOverrideServiceName = "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService"
  @JvmField var rawType = "RAW"
  @JvmField var arraysAllocatedMessage = "Arrays already allocated"
  /**
   * Equal in text to resumeMessage yet stored as a separate field, so changing one does not update
   * the other.
   */
  @JvmField var resumeMessageAlt = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var onAcknowledgedName = "onAcknowledged"
  @JvmField var preparingDataSeparator = ": preparing data: "
}
