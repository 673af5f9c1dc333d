/*
 * Another singleton table of text values exposed as public mutable static fields via @JvmField. It
 * holds keys, identifiers, message prefixes and format patterns. The object has no methods.
 * Callers read the fields directly, and any assignment replaces the value for the whole process.
 */
package io.reactivex.subscribers.umVa

object EAqbfUGqTP {
    @JvmField var BQyYzvpNa = "resetButton"
    @JvmField var BjEeAhNwR = "com.facebook.AccessTokenManager.CachedAccessToken"
    /**
     * Slash-separated JVM internal class name, not the dotted source form, so it only matches
     * lookups that use internal names.
     */
    @JvmField var DXZPnBNiO = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractTypeParameterDescriptor"
    @JvmField var DbwjvDokHoBeaHc = " "
    @JvmField var EDESBquh = "not identifier: "
    @JvmField var EUrl = "com.google.android.gms.auth.api.signin.internal.ISignInService"
    @JvmField var EdZhXvYZnURKnKP = "Removing command "
    @JvmField var ErAFpXoqWX = "<this>"
    @JvmField var EyWID = "getSupertypes(...)"
    @JvmField var FxuoroBZ = "UINT32_LIST_PACKED"
    @JvmField var GcTSGF = "null cannot be cast to non-null type R of ai.moises.utils.SealedTypeAdapterFactory.create"
    @JvmField var GzIlkbxrOael = "STABLE_DECLARED"
    @JvmField var INrgxGxEjCM = "fbconnect://chrome_os_success"
    @JvmField var JCXceKa = "MISSING_MFA_ENROLLMENT_ID"
    @JvmField var KJTaJlUWsjqCpP = ", text="
    @JvmField var KdniSnNdDQkCZ = "v3_3_2"
    @JvmField var RJwYwXfObWPZAr = "entitlement"
    @JvmField var RzSEvuGlzu = "Invalid IOCase name: "
    @JvmField var SuBcaSSVjXtHf = "ERROR"
    /**
     * TZAOrXrN and hnRwRfq carry identical text in separate fields, so one can be reassigned
     * without the other.
     */
    @JvmField var TZAOrXrN = "Missing required properties:"
    @JvmField var XKqs = "name"
    @JvmField var XXQpZvH = "SegmentTimeline"
    @JvmField var XgcJx = ", startTime="
    @JvmField var aSDgioUGTkA = "Canceled"
    @JvmField var aXt = "AmazonSimpleEmailServiceClient"
    @JvmField var adWMYaon = "appUserID"
    @JvmField var bqShTdta = "track screen view event"
    @JvmField var dbwn = "InstanceLeak"
    @JvmField var fMAxgOOnvRGkeu = "Cannot create key with ID requirement with parameters without ID requirement"
    @JvmField var fsgjAXSeuCVACvD = "Pro"
    @JvmField var grZqNj = ":"
    @JvmField var hGFJbdgpsmSgWB = "BYTES"
    @JvmField var hnRwRfq = "Missing required properties:"
    @JvmField var lAtBCfrpVpPrNSJ = ""
    /**
     * Format pattern with one %s slot for the padding character.
     */
    @JvmField var lHces = "Padding character %s was already in alphabet"
    @JvmField var mncO = "retryPolicy"
    @JvmField var nfGQtOB = "internal-keys"
    @JvmField var nngyOBY = "ai.moises.fileprovider"
    /**
     * The escaped dollar keeps the nested class name literal instead of starting a string
     * template.
     */
    @JvmField var puTPTZHgCZ = "ai.moises.ui.customseparation.component.ComposableSingletons\$VerticalFadingEdgesListBoxKt.lambda-1.<anonymous> (VerticalFadingEdgesListBox.kt:37)"
    @JvmField var qqjDnHhG = "UpdateTrackInput(name="
    @JvmField var rPzJCiqWJdwLAK = "id"
    @JvmField var tGxprgFBpsoVetF = "' converted to null by "
    @JvmField var vChUGDoKfL = "KMutableProperty1"
    @JvmField var vbygeSFg = "motorola"
    @JvmField var wBSbCwg = "className"
    /**
     * The %s directly follows a period, so the formatted argument is appended with no space
     * between them.
     */
    @JvmField var wBpuqaLSnHx = "Exception thrown inside global log callback.%s"
    @JvmField var wEhWAR = "Cannot return null from a non-@Nullable @Provides method"
    @JvmField var wHlHOQVyrSZ = "UNAVAILABLE"
    /**
     * Format pattern with one %s slot that receives the host/port text.
     */
    @JvmField var xjphwjyRl = "Invalid bracketed host/port: %s"
    @JvmField var yFE = ")"
}
