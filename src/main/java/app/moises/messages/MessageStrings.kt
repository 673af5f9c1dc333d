/*
 * Holds fixed text values in one singleton. @JvmField exposes each value to Java as a public
 * static field, with no getter in between. Nothing here reads or combines the values. Every field
 * is a var, so any code can reassign one, and every later reader then sees the new value.
 */
package app.moises.messages

object MessageStrings {
  @JvmField var receiverName = "<this>"
  @JvmField var ignoreAppSwitchToLoggedOut = "IgnoreAppSwitchToLoggedOut"
  /**
   * The Kotlin literal is a backslash followed by a dot. As a regular expression it matches only a
   * literal dot, not any character, so splitting "a.b" with it gives "a" and "b".
   */
  @JvmField var dotRegex = "\\."
  @JvmField var distance = "distance"
  @JvmField var typeInSuper = "typeInSuper"
  @JvmField var constantTransferMessage = "Parameter a or g is zero, the transfer function is constant"
  @JvmField var declaredByText = " declared by "
  @JvmField var groupPlanInviteLambdaTrace =
      "ai.moises.ui.groupplaninvite.ComposableSingletons\$GroupPlanInviteScreenKt.lambda-7.<anonymous> (GroupPlanInviteScreen.kt:489)"
  @JvmField var closeParen = ")"
  @JvmField var oneLinkSlug = "oneLinkSlug"
  @JvmField var parseFailedMessage = "Failed to parse the message."
  @JvmField var shadow = "shadow"
  @JvmField var enumName = "Enum"
  @JvmField var indexOutOfBoundsMessage = "input start index is outside the CharSequence"
  @JvmField var requireActivityCall = "requireActivity(...)"
  @JvmField var textDecoration = "textDecoration"
  @JvmField var fbTag = "Fb"
  @JvmField var loadingTaskCoverTrace = "ai.moises.ui.task.LoadingTaskCover (TaskItemCell.kt:242)"
  @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var bounds = "bounds"
  @JvmField var slice = "slice"
  @JvmField var message = "message"
  @JvmField var trueHdMimeType = "audio/true-hd"
  @JvmField var argLanguage = "ARG_LANGUAGE"
  @JvmField var ecdsaP521Sha512 = "ECDSA_P521_SHA512"
  @JvmField var connectionFailedMessage = "Couldn't open connection, returning with 500"
  @JvmField var authorizePurpose7 = "AuthorizePurpose7"
  @JvmField var endedAt = "endedAt"
  @JvmField var key = "key"
  /**
   * Holds the same text as receiverName but is a separate field, so reassigning one leaves the
   * other unchanged.
   */
  @JvmField var receiverNameCopy = "<this>"
  @JvmField var resumeBeforeInvokeMessageCopy = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var unknownAlignmentPrefix = "Unknown alignment: "
  /**
   * As a regular expression, backslash-A matches only at the very start of the input, never at the
   * start of a later line.
   */
  @JvmField var startAnchorRegex = "\\A"
  @JvmField var responseForRequestIdPrefix = "Response for request id: "
  @JvmField var representation = "representation"
  @JvmField var images = "images"
  /**
   * The escaped dollar signs keep the value as the literal text $this$button rather than a string
   * template.
   */
  @JvmField var buttonReceiverName = "\$this\$button"
  @JvmField var idKey = "id"
  @JvmField var appContext = "appContext"
  @JvmField var viewBinding = "viewBinding"
}
