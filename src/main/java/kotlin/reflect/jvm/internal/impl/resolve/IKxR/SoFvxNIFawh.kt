/*
 * Groups a third singleton of mutable string constants, each a @JvmField var read and written as a
 * static field: parameter and property names, cipher-suite and format labels, JVM signature text
 * and fragments of error messages. Several fields hold the same text but stay separate, so
 * reassigning one never updates another.
 */
package kotlin.reflect.jvm.internal.impl.resolve.IKxR

object SoFvxNIFawh {
    @JvmField var BeNVVMtyL = "exception caught in closeQuietly"
    @JvmField var CgKbCfLCRhczeC = "nm"
    @JvmField var CzwqEVx = "Element "
    @JvmField var Fhmt = ""
    /**
     * Same comma-and-space text as qVsRBj; IJHoshLl holds the comma alone without the space.
     */
    @JvmField var Fkzqb = ", "
    @JvmField var HAVKx = "memberDescriptor"
    @JvmField var IJHoshLl = ","
    @JvmField var ILyXMDFaLRIyY = "KType"
    @JvmField var IpYAUawGwv = "bind(...)"
    @JvmField var JJfYsM = "TLS_AES_128_CCM_SHA256"
    @JvmField var Knab = "modelClass"
    @JvmField var MHgzLBk = "derivedKeySize_"
    @JvmField var OdyRkUy = "Missing required view with ID: "
    @JvmField var PyawmeOo = "tenantId"
    /**
     * The backslash stops Kotlin from reading $value as a string template, so the stored text
     * begins with a literal dollar sign.
     */
    @JvmField var QUdUJaGBgDRh = "\$value"
    @JvmField var QWMNFQlHGljfU = "Only version 0 parameters are accepted"
    @JvmField var SsEgGdQ = "No result cursor"
    /**
     * Same text as bkmVXFxNChujBqI and rjAXwVpkpg; three separate fields that diverge once any one
     * of them is reassigned.
     */
    @JvmField var WjYSONyEio = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var WkJlNLa = "getInternalName(...)"
    @JvmField var XYBUlNjAaCik = "Class initialization cannot fail."
    @JvmField var YgCZuSZTQnSYZW = "badge"
    @JvmField var agWPMcs = "PlaylistUnlimitedUpload"
    @JvmField var avTYEu = "extrasProducer"
    /**
     * The escaped backslash makes this the two characters backslash and f, not a form-feed
     * character.
     */
    @JvmField var bKswbVdH = "\\f"
    @JvmField var bkmVXFxNChujBqI = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var blHJzBmqBFwZ = "confirmButton"
    @JvmField var cmBXVgyFmZtWW = "second_account_on_device"
    @JvmField var dZEApbVTASuJ = "publishTime"
    @JvmField var dyXvmrSob = "attachments"
    @JvmField var dzsStAcpVYI = "IN"
    @JvmField var fSJQHhsLhtkpQ = "A_MPEG/L2"
    @JvmField var fulHXLHZsOukxqn = "impl"
    @JvmField var grMLpNY = "/Double"
    @JvmField var hpUyfzLQGERjJ = ", but was "
    @JvmField var ibJcTkjoqTASxz = "input"
    @JvmField var kgbnlmQNApcz = "writer"
    @JvmField var kiLcTTjCyl = "FUJIFILMCCD-RAW"
    @JvmField var lQlxTTWBOjyxG = "Cannot serialize anonymous class "
    @JvmField var qOZbtM = "title"
    @JvmField var qVsRBj = ", "
    @JvmField var rBTDibdz = "buffer"
    @JvmField var rjAXwVpkpg = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var saSa = "userDataHandler"
    /**
     * JVM method descriptor text: the method name, an empty parameter list and java.util.Set as
     * the return type.
     */
    @JvmField var tgddYnwEEialiTi = "getFunctionNames()Ljava/util/Set;"
    @JvmField var uhNrkpIfCo = "withConnectedClient(Lkotlin/jvm/functions/Function1;)V"
    @JvmField var xviNvQmJrt = "<this>"
    @JvmField var yZdZpX = "REMOVE_TARGET"
    @JvmField var zuyDNYEoEsQK = "availableOffersForFreeUser"
}
