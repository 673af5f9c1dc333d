/*
 * Holds a flat set of string constants as public static fields of the companion, such as keys,
 * labels, feature and MIME names, message fragments and a format pattern. @JvmField exposes each
 * one as a plain field with no getter or setter. Because each is a var, an assignment anywhere
 * changes the value that every later reader sees.
 */
package com.amazonaws.services.s3.model.analytics.constants

class CPhdStcCaMMckv {
    companion object {
        @JvmField
        var CsJiCg = "INCLUDE"

        @JvmField
        var DgjCLBaZHwYdBRV = "Skipping event because 'isStopped' is true"

        @JvmField
        var EAqgYYDKip = "baseDimension"

        @JvmField
        var EStfshq = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var FNdegmAFWctkB = "com.android.vending.billing.IInAppBillingServiceCallback"

        @JvmField
        var FTDS = "context"

        @JvmField
        var HCafqBSmQs = "OnWarmUpIntegrityTokenCallback"

        /**
         * Holds the same text as FTDS and RkOcQox, but each is a separate field, so reassigning
         * one leaves the other two unchanged.
         */
        @JvmField
        var Hgx = "context"

        @JvmField
        var hpiWBjb = "[CIO]"

        @JvmField
        var IaAXDIh = "Downsampler"

        @JvmField
        var IrBWUUdJH = "application/x-camera-motion"

        @JvmField
        var ItI = "paywall-stems-vocalsDrumsBassWindOther"

        /**
         * Starts with a period and two spaces, so it reads as the continuation of a preceding
         * sentence. The XML attribute quotes are escaped with backslashes.
         */
        @JvmField
        var NOsPAApRyUMTfa =
            ".  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />"

        /**
         * A middle fragment: the leading ']' closes one bracketed value and the trailing '[' opens
         * the next, so it only reads correctly when joined between two values.
         */
        @JvmField
        var OJIEPlZvpj = "], power of two scaled: ["

        @JvmField
        var OPcGuT = "Expected the @HiltViewModel-annotated class "

        @JvmField
        var ObQQoBBTTOkUuOk = "java.lang.Throwable"

        @JvmField
        var OpxBkzSDzLoBWZ = "description"

        @JvmField
        var PVWiVbyJf = "Unspecified"

        /**
         * A format pattern with three %s slots that are filled in order. With String.format,
         * passing fewer than three arguments throws MissingFormatArgumentException.
         */
        @JvmField
        var PtkjftSR = "%s (%s) must not be greater than size (%s)"

        @JvmField
        var RiHDImIdMIAX = "deviceCache"

        @JvmField
        var RkOcQox = "context"

        @JvmField
        var SNaZPmP = "map"

        @JvmField
        var SVkaGgFkaESj = "classId"

        @JvmField
        var TcTGEHb = "Error(exception="

        @JvmField
        var XFFpnPhJfSrrhTp = "e2e"

        @JvmField
        var atod = "trackId"

        @JvmField
        var bvkZOAPWRi = "subscription"

        @JvmField
        var dWsp = "passwordHash"

        @JvmField
        var euIgh = "activity"

        @JvmField
        var fuKByh = "operation"

        @JvmField
        var gxbS = "text"

        @JvmField
        var hnWOudz = "Not bundling data. Service unavailable or out of date"

        @JvmField
        var hygkVSBygRUIsu = "addSkillsButton"

        @JvmField
        var jJfrpulxRtT = "AF_STORE"

        @JvmField
        var kLqZLKICzewIV = "display"

        @JvmField
        var lUKlmNBhuFjroy = "NULL_VALUE"

        @JvmField
        var mBdYwNz = "A#"

        @JvmField
        var mGELrtDlQ = "E"

        @JvmField
        var mNAs = "android.hardware.type.television"

        /**
         * The backslash escapes the dollar sign, so Kotlin stores the literal text
         * $this$navOptions instead of expanding $this as a string template.
         */
        @JvmField
        var mWJMJnsU = "\$this\$navOptions"

        @JvmField
        var mvwkxPrWm = "GmsCore_OpenSSL"

        @JvmField
        var nWROBkS = "Install Referrer Service implementation was not found"

        @JvmField
        var niwpVflyS = " is not valid"

        @JvmField
        var nrtQz = "sb.toString()"

        @JvmField
        var pAkhfop = "playbackTracker"

        @JvmField
        var pGVcTjdGuGUlJ = "value"

        @JvmField
        var qRYW = "ai.moises.ui.playlist.shareplaylist.j"

        /**
         * Written in JVM member-descriptor form: the name, then the parameter list in parentheses,
         * then the return type, which here is an IntStream reference.
         */
        @JvmField
        var qWoZBaquxqM = "codePoints()Ljava/util/stream/IntStream;"

        /**
         * Uses the same descriptor form, where the trailing Z is the JVM code for a boolean
         * return.
         */
        @JvmField
        var qeYbnyqSxYPfkE = "getWithoutReturnType()Z"

        @JvmField
        var sIdRaY = "NotEqual"

        @JvmField
        var sjGrxIwZEHa = "SeekBar"

        @JvmField
        var tpEsorLckMJVkPE = "[CIO]"

        @JvmField
        var uiSYKnYlHbiZWp = "Unexpected status line: "

        @JvmField
        var woLlLMIz = "FAILED"

        @JvmField
        var xppyZxAczimihiF = "selectedNotation"

        @JvmField
        var zTVwofRKswkl = "missingDelimiterValue"
    }
}
