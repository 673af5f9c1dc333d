/*
 * Holds a flat set of string constants in one object: map keys, log and message labels, error
 * texts, and class or trace names. Each field is marked @JvmField, so Java callers read it as a
 * plain static field with no getter. Each is also declared var, so any assignment replaces the
 * value for every later reader. The object keeps no other state and has no methods.
 */
package ai.moises.data.service.remote.user.constants

object RemoteUserStrings {
    @JvmField var nullLibraryLoaderMessage = "Cannot pass null library loader"
    @JvmField var pixel3aDeviceModel = "PIXEL 3A"
    @JvmField var mapKey = "key"
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Has two %s slots that are filled in order. If it is passed to String.format with fewer than
     * two arguments, the call throws MissingFormatArgumentException.
     */
    @JvmField var syncPurchasesErrorFormat = "Error syncing purchases %s. Error: %s"
    /**
     * Has the same text as closeParenAlt but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var closeParen = ")"
    @JvmField var errorCode = "F3211"
    /**
     * The backslash escapes Kotlin string templating, so the stored value contains a literal
     * dollar sign instead of interpolating a variable named volatile.
     */
    @JvmField var nextVolatileName = "_next\$volatile"
    @JvmField var locationKey = "location"
    @JvmField var pointsKey = "points"
    @JvmField var deviceInfoKey = "deviceInfo"
    @JvmField var recentContactKey = "recentContact"
    @JvmField var fadeTransition = "FADE"
    @JvmField var stringType = "STRING"
    @JvmField var clientTimeUsPrefix = "clientTimeUs_"
    /**
     * Keeps its leading space and trailing equals sign, so text joined on either side needs no
     * extra separator.
     */
    @JvmField var lengthLabel = " length="
    @JvmField var nullMapCastMessage = "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.get, V of kotlin.collections.MapsKt__MapsKt.get>"
    @JvmField var closeParenAlt = ")"
    @JvmField var motionLayoutUpdateTrace = "androidx.constraintlayout.compose.UpdateWithForcedIfNoUserChange (MotionLayout.kt:1019)"
    @JvmField var errorSuperType = "Error super type"
    @JvmField var inputDeviceNameLabel = ", inputDeviceName="
    @JvmField var endIndexPrefix = "End index ("
    @JvmField var rcBillingTag = "rc_billing"
    @JvmField var offeringKeyPrefix = "OfferingKey(value="
    /**
     * Begins with a newline, so in concatenated output this label starts on its own line.
     */
    @JvmField var segmentNrLabel = "\nsegmentNr:"
    @JvmField var hostNullMessage = "host == null"
    @JvmField var iObjectWrapperClassName = "com.google.android.gms.dynamic.IObjectWrapper"
    @JvmField var closeResult = "CLOSE_RESULT"
    @JvmField var thisParameterName = "<this>"
    @JvmField var onAutoMixClickEvent = "onAutoMixClick"
    @JvmField var componentNameKey = "componentName"
    @JvmField var firebaseBlockingLabel = "Firebase Blocking"
    @JvmField var imageFormatTag = "jpgv"
    @JvmField var slowProcessSpeed = "SlowProcessSpeed"
    @JvmField var exceptionPrefix = "Exception "
    @JvmField var oneTimePurchaseOfferDetailsKey = "oneTimePurchaseOfferDetails"
    @JvmField var fragmentManagerKey = "fragmentManager"
    @JvmField var bracketSeparator = "], "
    @JvmField var planKey = "plan"
    @JvmField var packageNameKey = "packageName"
    @JvmField var sixtyDayConversionDataKey = "sixtyDayConversionData"
    @JvmField var resultKey = "result"
    @JvmField var embeddedSizeErrorMessage = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
    @JvmField var viewKey = "view"
    @JvmField var webStorageUnsupportedError = "auth/web-storage-unsupported"
    @JvmField var controllerKey = "controller"
    @JvmField var viewBindingKey = "viewBinding"
    @JvmField var savedInstanceActivityLabel = "SavedInstance activity: "
}
