/*
 * Holds one object of string values such as message text, keys, format patterns with %s
 * placeholders and host names. Each is a @JvmField, so Java code reads and writes it as a plain
 * static field with no getter or setter. The fields are var, so if any caller reassigns one, every
 * later reader sees the new value.
 */
package androidx.datastore.core.su

// Shared pool of string constants.
object TDObHhflFxHYa {
    @JvmField var ARZcXaH = "options"
    /**
     * Starts with a comma and a space, so it reads as a separator when concatenated after earlier
     * text.
     */
    @JvmField var BKAnm = ", title="
    @JvmField var BZiwCwRyvapRx = "_deviceOSTypeName"
    @JvmField var EDJeSttckLAEe = "ctx"
    @JvmField var EJTwJOnQB = "Duration"
    @JvmField var EKRDQRSU = "health"
    @JvmField var EPmIhQ = "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>"
    @JvmField var FdAcumeZcHBOpZa = "com.google.android.gms.measurement.dynamite"
    @JvmField var GQvDMEGxf = "id.toString()"
    @JvmField var HFLVcygvaqY = "Failed to get user properties as. appId"
    @JvmField var HTXNAwkfibgxfQC = "setVisibility"
    @JvmField var HexhRqLgK = ""
    @JvmField var IJUilom = "RemoteFirst"
    @JvmField var KwYrYVpjPUdjs = "description"
    /**
     * Has one %s placeholder, so a String.format call with a single argument fills it.
     */
    @JvmField var LpM = "TYPE_PING length != 8: %s"
    @JvmField var NInHeUaENZltdJF = "activity"
    @JvmField var NTbbshghcV = "}"
    @JvmField var NmxoC = "mixerDeeplinkProcessorFactory"
    @JvmField var Nys = "fb"
    @JvmField var RWwcNAsU = "parse(getString(jsonKey))"
    @JvmField var RmUbI = "TO"
    @JvmField var RpUdMvsh = ", pressure="
    @JvmField var SuOHxPzQIIGVOpG = "BypassPolicyLockoutSafetyCheck: "
    /**
     * The same "<this>" text is also held in fIyIXTpIpJMj, kLRrITfMCKQVeM and xtrPh, so
     * reassigning this field leaves those three unchanged.
     */
    @JvmField var UKkJamcAnkcgn = "<this>"
    @JvmField var UsDgbHUD = "value"
    @JvmField var UtFqrj = "*|[*]"
    @JvmField var Uzl = "x"
    @JvmField var VDpM = "kms.eu-central-2.amazonaws.com"
    @JvmField var VqcXKeyqUsfz = "invalid buffersIterator"
    @JvmField var XXvjESJmDJYLKk = "SDK is stopped, Promote Impression is disabled"
    @JvmField var XdeSfHALfPalP = ", "
    @JvmField var XyJHpb = "' in unicode escape"
    @JvmField var YQphQzfdkqMbp = "content"
    @JvmField var Zus = "RIGHT"
    @JvmField var cwzDyRKfrhB = "putInt"
    /**
     * The doubled backslash is a Kotlin escape, so the runtime value holds a single backslash
     * before an3.
     */
    @JvmField var dWja = "{\\an3}"
    @JvmField var ddbcBmxJLIlFJa = "DRAGGING_STATE_ARG"
    @JvmField var eTNnNBPowHHQIV = "context"
    @JvmField var eWfxgHrGv = "all"
    @JvmField var fIyIXTpIpJMj = "<this>"
    @JvmField var fgElgdLrU = "refine(...)"
    @JvmField var gbgm = "app-measurement.com"
    @JvmField var grovLeuP = "REFUSED_STREAM"
    @JvmField var hOdcRSlrkA = "source"
    @JvmField var hWNiH = "nm"
    @JvmField var iAhupezGiJbs = "Key"
    @JvmField var kLRrITfMCKQVeM = "<this>"
    @JvmField var lCJPqqAi = "fqName"
    @JvmField var nEtNyxyZpyKrNLu = " > "
    @JvmField var oKPTjgFWPRB = "CLOSE_RESULT"
    @JvmField var qTukYaAebiIc = ")"
    /**
     * The placeholder comes first, so formatting with one argument puts that value before the
     * fixed text.
     */
    @JvmField var rpDVOsRHZSp = "%s must not contain OK"
    @JvmField var sKnbTHZMY = "withDispatchReceiver"
    @JvmField var sZtBIWQnpSCEqB = "Not supported composition strategy"
    @JvmField var ssibj = "getSubscribableCatalog"
    @JvmField var tQQxA = "Exception Manager"
    @JvmField var udu = " out of "
    /**
     * Ends with a space, so a value appended directly after it stays separated.
     */
    @JvmField var ukVtMwqXMxGKT = "Requested contents should be 7 or 8 digits long, but got "
    @JvmField var wAzxv = "Cross promotion redirection success: "
    @JvmField var xqC = "Can't parse one link data"
    @JvmField var xtrPh = "<this>"
    @JvmField var ydlMHqyOWa = "audio/ac4"
}
