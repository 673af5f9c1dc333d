/*
 * Small extension helpers for Android views, windows, fragments, activities, strings, numbers and
 * Gson JSON, most of which stand alone and share no state. A few build on each other:
 * setTouchFeedbackListener calls hapticOnTouchDown, updateMargins writes through
 * modifyLayoutParams, findChildOfType walks childViews, and getTaskFilePath builds on
 * getExternalMusicDir. The listener-based helpers (animateViewSize, addTransitionListener,
 * setInsetsApplier) capture values when they are called and then act from platform callbacks. The
 * coroutine helpers run their work in the owner's lifecycleScope, so it is cancelled with that
 * owner.
 */
package ai.moises.data.model

import ai.moises.R
import ai.moises.ui.ClickableTextSpan
import ai.moises.ui.ResizeAnimation

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.media.session.MediaController
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.util.Patterns
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import ai.moises.ui.accountinfo.BaseFragment

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Returns the app's external music directory (`Android/data/<pkg>/files/Music`).
 */
fun Context.getExternalMusicDir(): File? =
    applicationContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC)

/** Returns the current progress as a percentage in the range `[0f, 100f]`. */
val SeekBar.progressPercent: Float
    get() = (progress.toFloat() / max) * 100

/**
 * Returns the resource id stored at [index], or `null` when it is unset.
 */
fun TypedArray.getResourceIdOrNull(index: Int): Int? =
    getResourceId(index, 0).takeIf { it > 0 }

/** Returns the path of the file stored for [taskId] in the external music dir. */
fun Context.getTaskFilePath(taskId: String): String =
    "${getExternalMusicDir()}/$taskId"

/** Returns the [MediaController.TransportControls] of this controller. */
val MediaController.transportControls: MediaController.TransportControls
    get() = getTransportControls()

/**
 * Returns the view's bounds in its parent's coordinate space as a [RectF]
 * (left = x, top = y, right = x + width, bottom = y + height).
 */
val View.bounds: RectF
    get() = RectF(
        x, y,
        x + width, y + height
    )

/**
 * Performs haptic feedback when this enabled view is first pressed.
 *
 * Devices that cannot render the effect throw `IllegalArgumentException` from
 * `performHapticFeedback`; that case is reported to Crashlytics and otherwise ignored.
 */
fun View.hapticOnTouchDown(event: MotionEvent) {
    // Only ACTION_DOWN is handled, so a press followed by moves and a release gives one vibration,
    // and a disabled view gives none.
    if (isEnabled && event.actionMasked == MotionEvent.ACTION_DOWN) {
        try {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        } catch (e: IllegalArgumentException) {
            // The failure is recorded as a non-fatal report and then swallowed, so touch handling
            // goes on as if feedback had worked.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/**
 * Hides the soft keyboard for [targetView], or for the activity's currently focused view
 * when [targetView] is null.
 */
fun Activity.hideKeyboard(targetView: View? = null) {
    // With no explicit view and no focused view in the activity, nothing happens.
    val view = targetView ?: this.currentFocus
    view?.let {
        // The safe cast means a missing input method service skips hiding instead of throwing.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Returns the index of the first element kept by [predicate], or `null` when none match.
 */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it > -1 }

/**
 * Inflates a layout resource into this container using the container's own context.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ViewGroup.inflateLayout(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

val String.isValidEmail get() = Patterns.EMAIL_ADDRESS.toRegex().containsMatchIn(this)

/**
 * Both sides are trimmed and compared ignoring case, so " Foo " matches "foo". A null argument
 * falls back to this == other, which is false for any receiver.
 */
infix fun String.equalsIgnoreCaseTrimmed(other: String?): Boolean =
    other?.let { trim().equals(it.trim(), true) } ?: (this == other)

/** Returns `true` when the default locale is laid out left-to-right. */
val View.isLtrLayout: Boolean
    get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR

/**
 * Combines the app-level notification switch with the task channel's importance. On N and later
 * the platform answers directly; below N the app-op is read through reflection.
 */
fun Context.areNotificationsEnabledCompat(): Boolean {
    val notificationManager = NotificationManagerCompat.from(this)
    val areEnabled: Boolean
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        areEnabled = notificationManager.areNotificationsEnabled()
    } else {
        val appOps = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo: ApplicationInfo = this.getApplicationInfo()
        val pkg = this.applicationContext.packageName
        val uid = appInfo.uid
        try {
            // Looks up checkOpNoThrow(int, int, String) and the static OP_POST_NOTIFICATION
            // constant by name. Because the field is static, the object passed to get is ignored.
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow",
                Integer.TYPE, Integer.TYPE, String::class.java
            )
            val opPostNotificationValue =
                appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")[Int::class.java] as Int
            // Counts as enabled only when the op mode for this uid and package equals
            // MODE_ALLOWED.
            areEnabled = (checkOpNoThrowMethod.invoke(
                appOps,
                opPostNotificationValue,
                uid,
                pkg
            ) as Int
                    == AppOpsManager.MODE_ALLOWED)
        } catch (e: ClassNotFoundException) {
            // Every reflection failure below returns true, so an unreadable state is reported as
            // enabled and the channel check is skipped.
            return true
        } catch (e: NoSuchMethodException) {
            return true
        } catch (e: NoSuchFieldException) {
            return true
        } catch (e: InvocationTargetException) {
            return true
        } catch (e: IllegalAccessException) {
            return true
        } catch (e: RuntimeException) {
            return true
        }
    }
    // The channel check applies only on O and later. A channel that has not been created counts as
    // not muted.
    val channelMuted: Boolean
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = notificationManager.getNotificationChannel(getString(R.string.task_notification_channel_id))
        channelMuted = channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE
    } else {
        channelMuted = false
    }
    // Example: the app switch is on but the channel importance is IMPORTANCE_NONE, giving true &&
    // !true = false.
    return areEnabled && !channelMuted
}

fun Activity.openNotificationSettings() {
    val intent = Intent()
    // On O and later the package goes in the standard EXTRA_APP_PACKAGE extra.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            this.applicationContext.packageName
        )
    } else {
        // Below O the same action is sent, with the package and uid under the literal
        // "app_package" and "app_uid" keys.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(
            "app_package",
            this.applicationContext.packageName
        )
        intent.putExtra("app_uid", this.applicationContext.applicationInfo.uid)
    }
    // No handler is checked for first, so an ActivityNotFoundException from startActivity reaches
    // the caller.
    this.startActivity(intent)
}

/**
 * A null width or height leaves that dimension's start and diff fields of ResizeAnimation
 * untouched, so only the given dimensions are animated.
 */
fun View.animateViewSize(width: Int? = null, height: Int? = null,
               duration: Long = 300, apply: ResizeAnimation.() -> Unit = {},
               doOnStart: Animation.() -> Unit = {}, doOnEnd: Animation.() -> Unit = {}) {
    val resizeAnimation = ResizeAnimation(this)
    width?.let {
        // The start value is read from layoutParams, not from the measured size, so the target
        // must be in the same pixel units. Example: from 100 to a target of 300 gives diffWidth
        // 200.
        resizeAnimation.startWidth = layoutParams.width
        resizeAnimation.diffWidth = it - resizeAnimation.startWidth
    }
    height?.let {
        resizeAnimation.startHeight = layoutParams.height
        resizeAnimation.diffHeight = it - resizeAnimation.startHeight
    }
    resizeAnimation.duration = duration
    // The callbacks receive the animation itself as their receiver, and repeat events are ignored.
    resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            doOnStart(resizeAnimation)
        }

        override fun onAnimationEnd(animation: Animation?) {
            doOnEnd(resizeAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) = Unit
    })
    // apply runs after the defaults are set, so the caller can still override start, diff or
    // duration before the animation begins.
    apply(resizeAnimation)
    startAnimation(resizeAnimation)
}

fun Float.roundDecimal(scale: Int): Float =
    BigDecimal(this.toDouble())
        .setScale(scale, RoundingMode.HALF_EVEN)
        .toFloat()

/**
 * Operator list[from, to] clamps from below 0 up to 0 and to above size down to size. Example: a
 * three-item list read with [-1, 5] returns all three items. A from greater than to still reaches
 * subList unchanged.
 */
operator fun <T> List<T>.get(fromIndex: Int, toIndex: Int): List<T> =
    subList(if (fromIndex < 0) 0 else fromIndex, if (toIndex > size) size else toIndex)

fun Fragment.setFragmentResultListeners(manager: FragmentManager,
                                        keys: Array<String>,
                                        handler: (String, Bundle) -> Unit) =
    keys.forEach {
        // Each key gets its own listener bound to viewLifecycleOwner, so the fragment must have a
        // view when this is called. The listeners are dropped when that view is destroyed, and the
        // handler gets the key so one handler can tell the results apart.
        manager.setFragmentResultListener(it, viewLifecycleOwner) { requestKey, result -> handler(requestKey, result) }
    }

@Suppress("DEPRECATION")
fun Activity.enableEdgeToEdge() {
    // On R and later the window stops fitting system windows. Older versions get the equivalent
    // layout flags instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
    } else {
        val decorView = window.decorView
        // The flags are OR-ed into the current visibility, so flags already set stay in place.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}

/**
 * Attaches a touch listener to this view that performs haptic feedback when it is pressed.
 */
fun View.setTouchFeedbackListener() = setOnTouchListener { _, event ->
    hapticOnTouchDown(event)
    // Returning false leaves the event unconsumed, so click and other touch handling still run
    // after the feedback.
    false
}

fun AppCompatActivity.simpleProcessFiles(vararg filesPaths: String) {
    // The launch ties the request to the activity's lifecycleScope. With null mime types and a
    // null callback, the caller gets no notice when scanning finishes.
    lifecycleScope.launch {
        MediaScannerConnection.scanFile(this@simpleProcessFiles, filesPaths, null, null)
    }
}

/**
 * Adds a [MotionLayout.TransitionListener] built from the given callbacks and returns it.
 * When [handleExisted] is false, the listener removes itself once a transition completes.
 */
fun MotionLayout.addTransitionListener(
    onTransitionStarted: (startId: Int) -> Unit = {},
    onTransitionChange: (progress: Float) -> Unit = {},
    onTransitionCompleted: (currentId: Int) -> Unit = {},
    onTransitionTrigger: (triggerId: Int) -> Unit = {},
    handleExisted: Boolean = true
): MotionLayout.TransitionListener {
    // The outer layout is kept in a named value because inside the object expression this refers
    // to the listener.
    val layout = this
    val listener = object : MotionLayout.TransitionListener {

        override fun onTransitionStarted(
            motionLayout: MotionLayout?, startId: Int, endId: Int
        ) = onTransitionStarted(startId)

        override fun onTransitionChange(
            motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
        ) = onTransitionChange(progress)

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            onTransitionCompleted(currentId)
            // With handleExisted false the listener is one-shot: after the first completion
            // callback runs, it removes itself.
            if (!handleExisted) layout.removeTransitionListener(this)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
        ) = onTransitionTrigger(triggerId)

    }
    addTransitionListener(listener)
    // The listener is returned so the caller can remove it later.
    return listener
}

fun RectF.roundedRectPath(cornerRadius: Float): Path {
    val path = Path()
    // Each edge is pulled in by the radius, and then corners of that radius are added. Example:
    // rect (0,0,100,50) with radius 10 gives a rounded rect (10,10,90,40).
    val insetRect = RectF(
        left + cornerRadius,
        top + cornerRadius,
        right - cornerRadius,
        bottom - cornerRadius
    )
    path.addRoundRect(insetRect, cornerRadius, cornerRadius, Path.Direction.CW)
    return path
}

/**
 * Invokes [block] for each constraint set id of this [MotionLayout],
 * passing its [ConstraintSet].
 */
inline fun MotionLayout.forEachConstraintSet(
    block: ConstraintSet?.() -> Unit
) = constraintSetIds.forEach { setId ->
    block(getConstraintSet(setId))
}

/**
 * The resulting list returns this one color for every state.
 */
fun @receiver:ColorInt Int.colorStateListOf(): ColorStateList =
    ColorStateList.valueOf(this)

/**
 * Unlike Activity.hideKeyboard, this needs an explicit view and also removes focus from it.
 */
fun Context.hideKeyboardAndClearFocus(focusedView: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    focusedView.clearFocus()
}

/**
 * Serialises using the value's runtime class. A new Gson is created per call unless one is passed
 * in.
 */
fun <T> T.toJson(gson: Gson = Gson()): String = gson.toJson(this)

@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Float): Int {
    // alpha is expected in 0..1 and scaled to 0..255 with rounding. Example: 0.5 gives 127.5,
    // which rounds to 128. The original alpha is discarded.
    val newAlpha = (255 * alpha).roundToInt()
    val redValue = Color.red(this)
    val blueValue = Color.blue(this)
    val greenValue = Color.green(this)

    return Color.argb(newAlpha, redValue, greenValue, blueValue)
}

/**
 * The difference is absolute, so the order of the two timestamps does not matter. toDays
 * truncates, so 36 hours counts as 1 day.
 */
infix fun Number.sinceNowDaysCount(previousTimeStampMs: Long): Long =
    TimeUnit.MILLISECONDS.toDays(abs(toLong() - previousTimeStampMs))

/**
 * Passing a Type keeps generic information, such as a list's element type, that the runtime class
 * alone loses.
 */
fun <T> T.toJson(type: Type, gson: Gson = Gson()): String =
    gson.toJson(this, type)

fun FragmentManager.dispatchFragmentStart() {
    // Only direct fragments of this manager that are BaseFragment are notified. Fragments nested
    // in child managers are not visited.
    fragments.filterIsInstance<BaseFragment>().forEach { it.onFragmentStart() }
}

fun <T> String.fromJson(className: Class<T>, gson: Gson = Gson()): T = gson.fromJson(this, className)

/**
 * Returns Any, so the caller must cast to the type described by type.
 */
fun String.fromJson(type: Type, gson: Gson): Any = gson.fromJson(this, type)

fun View.setInsetsApplier(
    applier: (v: View, insets: WindowInsets, padding: Rect, margin: Rect) -> Unit
) {
    // Padding and margins are captured once, at registration. Each insets pass therefore gets the
    // original values and can add insets without them piling up.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val initialMargin = Rect(
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )

    setOnApplyWindowInsetsListener { v, insets ->
        applier(v, insets, initialPadding, initialMargin)
        // The insets are returned unchanged, so they still reach child views.
        insets
    }

    // An attached view asks for insets at once. Otherwise the request waits for attachment, and
    // because that listener is never removed it runs again on every re-attach.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun Rect.buildCornerPath(
    topStartRadius: Float = 0f,
    topEndRadius: Float = 0f,
    bottomStartRadius: Float = 0f,
    bottomEndRadius: Float = 0f
): Path {
    // The path starts at (0,0) with the rect's width and height, so the rect's left and top are
    // ignored.
    return Path().apply {
        addRoundRect(
            RectF(
                0f,
                0f,
                width().toFloat(),
                height().toFloat()
            ),
            floatArrayOf(
                topStartRadius, topStartRadius,
                topEndRadius, topEndRadius,
                bottomEndRadius, bottomEndRadius,
                bottomStartRadius, bottomStartRadius
            ),
            Path.Direction.CW
        )
    }
}

fun AppCompatActivity.launchOnLifecycle(block: (AppCompatActivity) -> Unit) {
    // launchWhenStarted holds the block until the lifecycle reaches STARTED and cancels it on
    // destroy. The block is not suspending, so once started it runs to the end.
    lifecycleScope.launchWhenStarted {
        block(this@launchOnLifecycle)
    }
}

/**
 * Lowercases the string, takes the first run of letters or digits, keeps at most maxLength
 * characters and sums their char codes. Example: "Ab-1" gives "ab", and 97 + 98 = 195. A string
 * with no run gives 0.
 */
fun String.simpleCipher(maxLength: Int = 5): Long = run {
    Regex("([a-z0-9]+)").find(lowercase(Locale.getDefault()))?.value
}?.takeIf { it.isNotBlank() }?.take(maxLength)?.sumOf { it.code }?.toLong() ?: 0L

fun Fragment.launchOnFragmentLifecycle(block: (Fragment) -> Unit) {
    // Uses the fragment's own lifecycle, not its view's lifecycle.
    lifecycleScope.launchWhenStarted {
        block(this@launchOnFragmentLifecycle)
    }
}

fun String.makeClickableSpans(
    spans: Map<String, View.OnClickListener>,
    typeface: Typeface? = null,
    @Px horizontalPadding: Int? = null,
    underlineHighlighted: Boolean = true
): Spannable? = SpannableString(this).apply {
    // Only the first case-insensitive occurrence of each key gets a span. If any key is missing,
    // the return inside forEach ends the whole function with null.
    spans.forEach { pair ->
        val startSpan = this@makeClickableSpans.lowercase(Locale.getDefault())
            .indexOf(pair.key.lowercase(Locale.getDefault()))
            .takeIf { it > -1 } ?: return null
        setSpan(
            ClickableTextSpan(
                typeface,
                pair.value,
                horizontalPadding,
                underlineHighlighted
            ),
            startSpan,
            startSpan + pair.key.length, 0
        )
    }
}

/**
 * Returns the first match of the platform WEB_URL pattern, or an empty string when there is none.
 */
fun String.extractFirstUrl(): String =
    Patterns.WEB_URL
        .toRegex()
        .find(this)
        ?.value
        .orEmpty()

/** Formats this duration as `minutes:seconds`. */
fun Number.formatAsMinutesSeconds(timeUnit: TimeUnit = TimeUnit.MILLISECONDS): String {
    val value = toLong()
    // Minutes are truncated, and seconds are what remains after the whole minutes. Example: 125000
    // ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:05".
    val minutes = timeUnit.toMinutes(value)
    val seconds = timeUnit.toSeconds(value) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format("%d:%02d", minutes, seconds)
}

fun View.centerIn(referenceRect: Rect, verticalOffset: Int) {
    // Uses the measured size, so the view must be measured first. Example: rect (0,0,200,100), a
    // 50x20 view and offset 10 give x = 75 and y = 50.
    x = referenceRect.left + referenceRect.width() / 2f - measuredWidth / 2f
    y = referenceRect.top + referenceRect.height() / 2f - measuredHeight / 2f + verticalOffset
}

/**
 * Any exception from reading the manager, such as when the fragment is not attached, is reported
 * and turned into null.
 */
fun Fragment.getChildFragmentManagerSafe(): FragmentManager? = try {
    childFragmentManager
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
    null
}

/**
 * Same pattern as the child manager: a failure is reported and yields null instead of throwing.
 */
fun Fragment.getFragmentManagerSafe(): FragmentManager? = try {
    parentFragmentManager
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
    null
}

/**
 * Returns the global android animation duration scale.
 */
val Context.animatorDurationScale: Float
    get() {
        // Falls back to 1 when the setting is absent. A value of 0 means animator durations are
        // scaled to nothing.
        return Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        )
    }

/**
 * Builds a snapshot of the direct children in index order, which does not follow later changes.
 */
val ViewGroup.childViews: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * The defaults read the current margins, so only the named arguments change. modifyLayoutParams
 * still requires MarginLayoutParams.
 */
fun View.updateMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) = modifyLayoutParams {
    leftMargin = left
    topMargin = top
    rightMargin = right
    bottomMargin = bottom
}

val Fragment.componentActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

fun View.modifyLayoutParams(applier: ViewGroup.MarginLayoutParams.() -> Unit) {
    // The cast is unchecked, so a view whose params are not MarginLayoutParams throws
    // ClassCastException. Assigning the params back makes the view apply the change.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    applier(params)
    layoutParams = params
}

@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.findChildOfType(childClass: Class<T>): T? {
    // Matching uses the exact class, so subclasses do not match, and the receiver itself is
    // checked first.
    if (javaClass == childClass) {
        return this as T
    }
    val allChildren = childViews.map {
        if (it.javaClass == childClass) {
            // A direct child of the class returns at once from the whole function, even when an
            // earlier sibling's subtree held a match. Otherwise the first subtree result in child
            // order is returned.
            return it as T
        } else if (it is ViewGroup) {
            it.findChildOfType(childClass)
        } else {
            null
        }
    }.filterNotNull()

    return allChildren.firstOrNull()
}

/** Removes the dots from this string and parses the rest as a number. */
fun String.toLongWithoutDots(): Long =
    split(".").joinToString("").toLong()

/**
 * Null children reported by the layout manager are skipped.
 */
val RecyclerView.LayoutManager.childViews: List<View>
    get() = (0 until childCount)
        .mapNotNull { getChildAt(it) }

/**
 * Falls back to the list's default color when no state in the list matches.
 */
fun ColorStateList.colorForState(states: IntArray): Int = getColorForState(states, defaultColor)

@ColorInt
fun Context.getAttrColor(@AttrRes attr: Int) =
    TypedValue().let { t ->
        theme.resolveAttribute(attr, t, true)
        // The result of resolveAttribute is not checked, so an attribute missing from the theme
        // yields the data of a fresh TypedValue, which is 0.
        t.data
    }

/** Returns the audio extension that appears last in this string, or an empty string. */
fun String.findAudioExtension(): String =
    AudioExtension.values().filter { contains(it.extension) }.maxByOrNull { lastIndexOf(it.extension) }?.extension ?: ""

/**
 * Returns the view's visible rect in global coordinates, shifted up by the status bar height
 * when [withoutStatusBar] is true.
 */
fun View.globalVisibleRect(withoutStatusBar: Boolean = true): Rect {
    val rect = Rect()
    // The visibility result is ignored, and the rect is returned as filled in.
    getGlobalVisibleRect(rect)
    if (withoutStatusBar) {
        // The status bar height is looked up as a system dimen by name. An id of 0 means it was
        // not found, and the rect is left as is. Example: top 300 with a 63 px bar becomes 237.
        context.resources.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let {
                val statusBarHeight = context.resources.getDimensionPixelSize(it)
                rect.top -= statusBarHeight
                rect.bottom -= statusBarHeight
            }
    }
    return rect
}

@Suppress("DEPRECATION")
val WindowInsets.navigationBarBottom: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R and later only the navigation bar inset is read. Older versions use the combined
        // system-window bottom inset.
        getInsets(WindowInsets.Type.navigationBars()).bottom
    } else {
        systemWindowInsetBottom
    }

@Suppress("DEPRECATION")
val WindowInsets.statusBarTop: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R and later only the status bar inset is read. Older versions use the combined
        // system-window top inset.
        getInsets(WindowInsets.Type.statusBars()).top
    } else {
        systemWindowInsetTop
    }

/** Converts this amount of seconds to milliseconds. */
fun Float.secondsToMillis(): Long = (this * 1000).toLong()
