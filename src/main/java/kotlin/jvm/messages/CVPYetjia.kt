/*
 * Holds string constants for keys, parameter names, log lines and message fragments as public
 * mutable static fields of the companion, read directly through the class. Reassigning a var field
 * at runtime changes the value for every reader. Fields that share the same text stay independent
 * of one another.
 */
package kotlin.jvm.messages

class CVPYetjia {
    companion object {
        /**
         * The escaped dollar signs keep $this$doWhenResumed literal rather than a template.
         * FSzlqHaHAdf and ySyxSp hold the same text.
         */
        @JvmField var ASrfOGHI = "\$this\$doWhenResumed"
        @JvmField var RPI = "minidump"
        @JvmField var skUKGVXQOs = "awaiter"
        @JvmField var WFQNXFozSZ =
            "Firebase Performance Monitoring is successfully initialized! In a minute, visit the Firebase console to view your data: "
        @JvmField var tZEZH = "chord"
        /**
         * QXPKQsSGVyvXEC and iiqqxCgKiIGyZNm both hold a lone closing parenthesis, while
         * jBFXXHEazA adds a trailing space for text that continues after it.
         */
        @JvmField var QXPKQsSGVyvXEC = ")"
        @JvmField var pYxfurIZHuCT = "setNotificationToReadInteractor"
        @JvmField var ZRycdupifJcmEA =
            "null cannot be cast to non-null type kotlin.Function3<kotlinx.coroutines.flow.FlowCollector<kotlin.Any?>, kotlin.Any?, kotlin.coroutines.Continuation<kotlin.Unit>, kotlin.Any?>"
        @JvmField var ygAuUsREme = "data"
        @JvmField var iiqqxCgKiIGyZNm = ")"
        @JvmField var jBFXXHEazA = ") "
        @JvmField var yrttOXDzQaTGt = "YOUR_APP_ID"
        @JvmField var tPEWHLBruCLlH = "21.5.1"
        @JvmField var FSzlqHaHAdf = "\$this\$doWhenResumed"
        @JvmField var DylDvMsFdQTyi = "id"
        /**
         * This is the four-letter text null, not a Kotlin null reference, so it can be
         * concatenated or compared like any other string.
         */
        @JvmField var NGLLjTFKQQnrxG = "null"
        @JvmField var ESxhlonpO = "}"
        @JvmField var FHyQHQpoPrCx = "paywall-stems-vocalsDrumsBassStringsOther"
        /**
         * Ends with a space so that a value appended after it stays separated.
         */
        @JvmField var tPm = "added queue task data "
        @JvmField var ShaIvIQ = "MESSAGE_LIST"
        @JvmField var RLbAkPcq =
            "call to 'resume' before 'invoke' with coroutine"
        @JvmField var NUtzITfTD = "COLOR"
        @JvmField var SYO =
            "call to 'resume' before 'invoke' with coroutine"
        @JvmField var ftHshccqrQpQMFp = "authManager"
        @JvmField var sZuodHPPKdARe = "\$animationInfo"
        @JvmField var dzf = "parcel"
        @JvmField var gRI = "modelClass"
        @JvmField var PMXeBpftNGpx =
            "getInstance: FlushQueueSize is wrong. using default."
        @JvmField var gUErwTARyC = "Rpc"
        @JvmField var cyFQaWUamHljo = "error_code"
        @JvmField var VfxygUAUGVock = "KCallable"
        @JvmField var WwEM = "Failed to read FLAC stream marker."
        @JvmField var mCvHLDCNDFZd = "taskId"
        @JvmField var cHAcXzrb = "JsonObject"
        @JvmField var ZZDmurHtj = "ThirdPartyDeviceManagementRequired"
        @JvmField var zeUWxl = ", textGeometricTransform="
        @JvmField var ChmHkTBAJrjMoz = "<this>"
        @JvmField var cPNAo =
            "call to 'resume' before 'invoke' with coroutine"
        @JvmField var ySyxSp = "\$this\$doWhenResumed"
        @JvmField var ZCZy = "IMPLICIT_RETURN_TYPE_FOR_FUNCTION"
    }
}
