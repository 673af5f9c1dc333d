/*
 * Keeps a flat pool of constant text values in one singleton with no other state or behaviour.
 * Each value is a @JvmField var, so Java code reads and writes it as a plain static field. No
 * field refers to another, so the order in which they are initialised has no effect on their
 * values.
 */
package com.google.crypto.tink.shaded.protobuf.cN

object Lrwp {
  @JvmField var ASVxIiuQMk = "Successfully retrieved Google LVL data."

  @JvmField var DNoW = "["
  @JvmField var DeqvyiEZ = ")"
  @JvmField var EgdLQHMYFdYx = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
  @JvmField var FyQpDyIBHn = "Job Id"
  @JvmField var HWXlznFryPL = "TLS_ECDH_anon_WITH_AES_256_CBC_SHA"
  @JvmField var HlhV = "headerContentContainer"
  @JvmField var HmKOrimDcE = ""
  @JvmField var IyILVKdtSXlvG = "<this>"
  @JvmField var MyHFSTccYD = ", x="
  @JvmField var NBztsHUH = "X_AES_GCM_8_BYTE_SALT_NO_PREFIX"
  @JvmField var Nkukb = ", "
  @JvmField var OhlHrNrj = "applicationId"
  @JvmField var PAu = " != "
  @JvmField var PjX = "SequentialExecutor@"
  @JvmField var QxzmT = "audio/ogg"
  @JvmField var RNJCeWCTbVntfd = "sessionInfo"
  @JvmField var RXsTBLDlLLokms = "library_recording:redo_button_click"
  @JvmField var Roi = "ai.moises.ui.chooseseparation.ChooseSeparationFragment"
  /**
   * %s is a format placeholder, so String.format(TbbGrE, "Foo") yields "Scope for error type Foo".
   */
  @JvmField var TbbGrE = "Scope for error type %s"
  /**
   * TpQOiFKn and sLCVVPbqEmt hold equal text but are independent fields, so a write to one is not
   * seen through the other.
   */
  @JvmField var TpQOiFKn = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var UVJKqsHi = "com.facebook.platform.protocol.RESULT_ARGS"
  @JvmField var UeeHtWbh = "ai.moises.ui.playlist.editplaylist.Title (EditPlaylistScreen.kt:335)"
  @JvmField var UpV = "<this>"
  @JvmField var WWVKemHsLW = "Column(name="
  @JvmField var WrwdvomBaVjUaDz = "appUserID"
  @JvmField var YduxhXYrXkWhG = "CM"
  @JvmField var aIMYHn = "SM-A300M"
  @JvmField var aqRcjAGAVpZHZ = "<rect>"
  @JvmField var bdmFyP = "Generating certificates from entry input stream"
  @JvmField var fHiMLMigtvUHK = "elements"
  @JvmField var gCHMfdJ = "view"
  @JvmField var ixXgwZ = "destination"
  /**
   * The whole value is one literal, so the angle brackets and question mark inside it are plain
   * characters, not Kotlin type syntax.
   */
  @JvmField var izBXrxV = "null cannot be cast to non-null type kotlinx.serialization.KSerializer<T of kotlinx.serialization.SerializersKt__SerializersKt.nullable?>"
  @JvmField var nUuJNr = "char"
  @JvmField var ooiegdiQu = "session"
  @JvmField var qif = "case_sensitive"
  @JvmField var qiorjOz = "storageManager"
  @JvmField var rEEYOGukgijjqj = "YCbCrCoefficients"
  @JvmField var rGv = "Eb"
  /**
   * Equal in text to TpQOiFKn and stored separately, so it must be changed on its own if that
   * message is updated.
   */
  @JvmField var sLCVVPbqEmt = "call to 'resume' before 'invoke' with coroutine"
  @JvmField var tYR = "GROUP"
  @JvmField var uLr = "expired_event_params"
  @JvmField var vNxUVTdBgkFXWK = "PaymentPendingError"
  @JvmField var wFnoAp = "node"
  @JvmField var wOobCgdnpsq = "Char sequence is empty."
  @JvmField var wVLDnoZBlx = "d is null"
  @JvmField var zdbYHt = "FULFILLED"
  @JvmField var zkSXSqsvc = "sendButton"
}
