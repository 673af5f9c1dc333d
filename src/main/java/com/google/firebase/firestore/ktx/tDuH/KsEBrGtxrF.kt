/*
 * Keeps another singleton of mutable string constants, each a @JvmField var exposed as a static
 * field: argument and repository names, purchase and session keys, and fragments of error and
 * description text. Nothing groups or checks the values, and a caller that reassigns a field
 * changes what every later reader gets.
 */
package com.google.firebase.firestore.ktx.tDuH

object KsEBrGtxrF {
    @JvmField var AKiruw = "taskId"
    @JvmField var ALTuIUHbvgRtqai = "Anchored drag finished"
    @JvmField var ANmmYuTbRhcTOZ = ", enforcementState="
    @JvmField var BwMgyHpEvotbP = "Unexpected state "
    @JvmField var GnXWd = ":host"
    @JvmField var IdcfH = "isEnumValuesMethod"
    @JvmField var KPQkzJIrTMkSI = "sourceURL"
    /**
     * Opens a parenthesised description after '__typename=' and holds no closing text; the rest
     * has to be appended when the string is built.
     */
    @JvmField var LfKhSziPFDh = "AddTrackToPlaylist(__typename="
    @JvmField var MnC = "kotlinTypeRefiner"
    @JvmField var NVgBXqfEjNmEsrL = "originalType"
    @JvmField var OCdEpmPmExjV = "parcel"
    @JvmField var OLl = "Must not be empty."
    @JvmField var PTEAlsS = "])"
    @JvmField var Qeoaqann = "volumeSelector"
    @JvmField var Tmcmm = "ERROR_PROPERTY_TYPE"
    @JvmField var UESeYnkiuAmj = "playlist"
    @JvmField var UHScuZhDneV = "SegmentationC"
    @JvmField var UyfxHuyorm = "getString(...)"
    @JvmField var VPSolKxEUUaArRz = "newId"
    @JvmField var VQqlFBo = "null cannot be cast to non-null type androidx.compose.runtime.ComposeNodeLifecycleCallback"
    @JvmField var WwpvgExrklMp = ""
    @JvmField var XMiOuCZG = "token"
    /**
     * Same text as kRpyVv; the two are separate fields, so changing one leaves the other as it
     * was.
     */
    @JvmField var XWTWMMwvwBBNMB = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var YIow = "Allocated "
    @JvmField var ZaE = "scaleToOffset"
    @JvmField var bfnMmtfFNq = "one_time_purchase"
    /**
     * Dotted name held as plain text; it does not follow renames in code.
     */
    @JvmField var bvtRsZxSo = "ai.moises.ui.welcome.m"
    @JvmField var cyDm = "PostalCode"
    @JvmField var dzGKChV = "sc_attempt_abort"
    @JvmField var eYEzjSI = "device_session_id"
    @JvmField var fladI = ", updatedAt="
    @JvmField var gLkj = "argRegex.toString()"
    @JvmField var hMRTOjfKQ = " could not find any NavType for argument "
    @JvmField var hrEQTXDqYbp = "playlistRepository"
    @JvmField var iUOV = "viewModelStoreOwner"
    @JvmField var jOOlZDyCQIjICz = "productID"
    @JvmField var kRpyVv = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var kXmXCiyhSH = "data"
    @JvmField var mTY = "Repeated"
    @JvmField var nFIHQfYGvDYcMD = " at "
    @JvmField var nJXRwkzp = "DROP_OLDEST"
    @JvmField var nTBEKylCljQQWfD = "annotations"
    /**
     * Ends with 'type=', so the offending value is appended straight after it when the message is
     * built.
     */
    @JvmField var oEJcUoI = "type needs to be >= FIRST and <= LAST, type="
    @JvmField var oQFWvqEHWGxcuaM = "Unable to call defaultInstance in "
    @JvmField var oedAIg = "other"
    @JvmField var pZC = "featuresConfigRepository"
    @JvmField var zctnKzzQ = "free_uploads_count"
    @JvmField var zjkIttFX = "pageNumber"
}
