/*
 * Holds another set of text constants: messages, keys, field and header names, toString prefixes
 * and separators. Every entry is a @JvmField var, so each one is a public mutable static field
 * read directly by Kotlin and Java. Some values repeat text held in the other constant objects,
 * yet each stays a separate field.
 */
package com.google.android.material.snackbar.jtGM

object KDEluotnF {
    @JvmField var GhcYOaG = ""
    @JvmField var BAXT = " code"
    @JvmField var vsId = "Unexpected null bundle received!"
    /**
     * Same text as MiscStrings.READ_ONLY_ERROR, yet it is a distinct field, so changing one does
     * not affect the other.
     */
    @JvmField var QFdqTXbdYm = "Operation is not supported for read-only collection"
    @JvmField var phdWhFJPUn = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var qHCWARCP = "Couldn't find single purchase data as well."
    @JvmField var thLlac = "view"
    @JvmField var XMOVUh = "ai.moises.ui.playlist"
    @JvmField var cLWDavkLQyMQmE = "type"
    @JvmField var FfvTlbbzIfFADB = "operations"
    @JvmField var evSArvsgyCg = "converter"
    /**
     * The value continues on the next line as a single string literal.
     */
    @JvmField var fpOVMmpN =
        "null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams"
    @JvmField var iramRoZVLhMx = "ENUM_LIST"
    @JvmField var mnyFqSCU = "operationStatus"
    /**
     * The escaped dollars keep the $ characters as literal text instead of starting string
     * templates.
     */
    @JvmField var ofwGVPsHR = "setNextButtonVisibility\$lambda\$11"
    @JvmField var pNFvMFl = "This should never be called."
    @JvmField var syiOyRmGbnprSKV = "metronome_half"
    @JvmField var WbsN = "userProperties"
    @JvmField var GnXdq = "applier"
    /**
     * Both dollars are escaped, so the text begins with "$this$" rather than reading a variable
     * named this.
     */
    @JvmField var JJXjDv = "\$this\$updateTrackStateByTrackType"
    @JvmField var JxOShQXEsWsrs = "helperText"
    @JvmField var PTM = "searchLocalDataSource"
    /**
     * The numbers are fixed in the literal text, not formatted in from arguments.
     */
    @JvmField var VhDvtw = "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.4, 0.0, 0.2, 1.0."
    @JvmField var WwMjKwD = "writer"
    @JvmField var oamUtCQwoDmhD = "te"
    @JvmField var SlqGb = "last_fetch_etag"
    @JvmField var YyUao = "customScalarAdapters"
    @JvmField var mvMHVis = "_npa"
    @JvmField var akLFAoYo = "supportFragmentManager"
    /**
     * Opens with the parenthesis and "id=", so an id value appended directly after it completes
     * the first field.
     */
    @JvmField var GCdFeBbygLZRoZ = "MetronomeOperation(id="
    @JvmField var YaqfmUaXztgkxz = "share"
    @JvmField var dooFpmi = "Drumless"
    @JvmField var eqDXiKoicjjkKi = "DENIED"
    @JvmField var fKuZARQOwW = "Tracking diagnostics event: "
    @JvmField var fgVV = "viewBinding"
    @JvmField var gYTVaPw = "inflater"
    @JvmField var imOTijmMqZCOsBf = "X-Platform-Flavor-Version"
    @JvmField var jZNHRkeBDqEOrUZ = "loaderVersion"
    @JvmField var urPOjGSjTStuId = "payment-sandbox"
    @JvmField var WtrcIoZgOb = "taskId"
    @JvmField var VxKVBqsnKSLpk = "proxyAuthenticator"
    /**
     * Ends with an opening bracket, so the appended text follows the bracket directly.
     */
    @JvmField var qHiNeCPpcIHzlme = "RxThreadFactory["
    /**
     * Comma-led and '='-terminated, so it continues a name=value listing after an earlier field.
     */
    @JvmField var sukGGmmftaO = ", shape="
    @JvmField var osf = "SHA1"
    @JvmField var tDkfHsTg = "RTT"
}
