/*
 * Shows a toast-style DialogFragment whose text, icon, action button, close button, position and
 * auto-dismiss delay all come from a Parcelable Config. The companion show, which Builder.show
 * forwards to, either pushes a new Config into the toast already registered under TAG or creates
 * one with the Config in its arguments. A Config reaches applyConfig from the arguments once the
 * view exists, from saved state, or through showConfig, and the last one applied is kept in config
 * for saving and for window gravity. applyConfig restarts the auto-dismiss timer on every call;
 * when the delayed callback finds the lifecycle below RESUMED it sets dismissOnResume, which t1
 * checks.
 */
package ai.moises.scalaui.component.toast

import ai.moises.scalaui.component.extension.runOnFragmentReady
import ai.moises.scalaui.component.extension.setIcon
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import databinding.ToastBinding
import kotlinx.parcelize.Parcelize
import res.ResourceDrawables
import style.Styles

class ScalaUIToast(
) : DialogFragment() {
    /**
     * Set only in onCreateView; applyConfig reads it, so applyConfig must not run before then or
     * the lateinit access throws.
     */
    private lateinit var binding: ToastBinding
    // Set when the auto-dismiss fires while the fragment is not resumed
    private var dismissOnResume = false
    /**
     * Last Config applied; null until applyConfig runs. u1 saves it, and v1 falls back to
     * Gravity.BOTTOM while it is null.
     */
    private var config: Config? = null

    override fun Y0(savedInstanceState: Bundle?) {
        // 1: dialog without title
        N2(1, Styles.toast)
        super.Y0(savedInstanceState)
    }

    /**
     * Inflates without attaching to container (false); the root is returned for the host to
     * attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToastBinding.inflate(f0(), container, false)
        return binding.root
    }

    /**
     * Goes through runOnFragmentReady instead of calling applyConfig directly; the companion show
     * uses it to put a new Config into a toast that is already added, in place of adding a second
     * one.
     */
    fun showConfig(config: Config) {
        runOnFragmentReady { applyConfig(config) }
    }

    /**
     * After the superclass step, clears every pending callback on the handler, so a dismiss posted
     * by scheduleDismiss does not fire later.
     */
    override fun d1() {
        super.d1()
        cancelPendingDismiss()
    }

    override fun t1() {
        super.t1()
        if (dismissOnResume) {
            A2()
        }
    }

    /**
     * Stores the current Config under the same key used for arguments; y1 reads it back and
     * reapplies it.
     */
    override fun u1(outState: Bundle) {
        outState.putParcelable(ARG_CONFIG, config)
        super.u1(outState)
    }

    override fun v1() {
        super.v1()
        D2()?.window?.apply {
            setGravity(config?.gravity?.value ?: Gravity.BOTTOM)
            // FLAG_NOT_FOCUSABLE as both value and mask sets only that bit, so the window never
            // takes key input focus.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so binding is ready when applyConfig reads it.
        applyStoredConfig()
    }

    override fun y1(savedInstanceState: Bundle?) {
        super.y1(savedInstanceState)
        // A null bundle or a missing key applies nothing.
        savedInstanceState?.getParcelable<Config>(ARG_CONFIG)?.let { applyConfig(it) }
    }

    private fun cancelPendingDismiss() {
        // removeCallbacksAndMessages(null) drops everything queued on that handler, not only the
        // dismiss; if B0() or its handler is null, this does nothing.
        B0()?.handler?.removeCallbacksAndMessages(null)
    }

    private fun applyStoredConfig() {
        (config ?: readConfigFromArgs())?.let(::applyConfig)
    }

    // Reads the config passed as argument once, then drops it from the arguments
    fun readConfigFromArgs(): Config? {
        // If T() returns null, nothing is read and null is returned.
        return T()?.let {
            val argConfig = it.getParcelable<Config>(ARG_CONFIG)
            it.remove(ARG_CONFIG)
            argConfig
        }
    }

    /**
     * Stores config, updates window position, text, icon and buttons, then restarts the
     * auto-dismiss timer.
     */
    fun applyConfig(config: Config) {
        this.config = config
        D2()?.window?.apply {
            // Reassigning attributes is what makes the window apply the changed y offset; editing
            // the returned object alone does not.
            attributes = attributes.apply { y = config.verticalOffset }
            setGravity(config.gravity.value)
        }
        binding.textView.apply {
            text = config.text
            config.iconRes?.let { setIcon(ResourceDrawables.getDrawable(resources, it, null)) }
            // Makes clickable spans in the text, such as links, respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.actionButton.apply {
            // let returns the Unit from setOnClickListener, never null, so the run branch hides
            // the button only when actionText is null.
            config.actionText?.let {
                visibility = View.VISIBLE
                text = it
                setOnClickListener {
                    config.onActionButtonClickedListener?.onActionButtonClicked()
                    A2()
                }
            } ?: run {
                visibility = View.GONE
            }
        }
        binding.closeButton.apply {
            visibility = if (config.isCloseable) View.VISIBLE else View.GONE
            setOnClickListener { A2() }
        }
        // Clears the old timer first, so reapplying restarts it: a Short config followed 1 s later
        // by a Long one fires 4000 ms after the second call.
        cancelPendingDismiss()
        // Undefined schedules nothing, so the toast stays until the close or action button, or
        // another call, ends it.
        when (config.duration) {
            ToastDuration.Short, ToastDuration.Long -> scheduleDismiss(config.duration.duration)
            ToastDuration.Undefined -> {}
        }
    }

    private fun scheduleDismiss(delay: Long) {
        // If B0() returns null, no timer is posted at all.
        B0()?.apply {
            handler?.removeCallbacksAndMessages(null)
            postDelayed({
                // RESUMED is the highest Lifecycle.State, so this holds only in RESUMED itself.
                if (lifecycle.b() >= Lifecycle.State.RESUMED) {
                    A2()
                } else {
                    dismissOnResume = true
                }
            }, delay)
        }
    }

    /**
     * Mutable counterpart of the companion show's parameters with the same defaults; show()
     * forwards every field unchanged.
     */
    class Builder(val fragmentManager: FragmentManager) {
        var text: CharSequence? = null
        var actionText: CharSequence? = null
        var iconRes: Int? = null
        var duration: ToastDuration = ToastDuration.Short
        var verticalOffset: Int = 0
        var isCloseable: Boolean = false
        var onActionButtonClickedListener: Config.OnActionButtonClickedListener? = null
        var gravity: ToastGravity = ToastGravity.Bottom

        fun show(): ScalaUIToast {
            return ScalaUIToast.show(
                fragmentManager,
                text,
                actionText,
                iconRes,
                duration,
                verticalOffset,
                isCloseable,
                onActionButtonClickedListener,
                gravity
            )
        }
    }

    /**
     * Every property has to be parcelable to travel in arguments and saved state, which is why the
     * listener type is itself Parcelable.
     */
    @Parcelize
    data class Config(
        val text: CharSequence? = null,
        val actionText: CharSequence? = null,
        @DrawableRes
        val iconRes: Int? = null,
        val duration: ToastDuration = ToastDuration.Short,
        @Px
        val verticalOffset: Int = 0,
        val isCloseable: Boolean = false,
        val onActionButtonClickedListener: OnActionButtonClickedListener? = null,
        val gravity: ToastGravity = ToastGravity.Bottom
    ) : Parcelable {

        /**
         * The default onActionButtonClicked does nothing; callers override it in a subclass.
         */
        @Parcelize
        open class OnActionButtonClickedListener : Parcelable {
            open fun onActionButtonClicked() {}
        }
    }

    /**
     * Delays in milliseconds passed to postDelayed; Undefined's 0 never reaches scheduleDismiss
     * because applyConfig skips it.
     */
    enum class ToastDuration(val duration: Long) {
        Short(2500L),
        Long(4000L),
        Undefined(0L)
    }

    enum class ToastGravity(val value: Int) {
        Top(Gravity.TOP),
        Bottom(Gravity.BOTTOM)
    }

    companion object {
        /**
         * Used both to add the fragment and to look it up again in findToast.
         */
        private const val TAG = "ai.moises.scalaui.component.toast.ScalaUIToast"
        /**
         * Key shared by the fragment arguments and the saved-state bundle.
         */
        private const val ARG_CONFIG = "ARG_CONFIG"

        /**
         * Returns the existing toast with the new Config when findToast finds one, or else a new
         * instance added under TAG; any exception from showConfig or P2 is caught and discarded,
         * and the toast is still returned.
         */
        fun show(
            fragmentManager: FragmentManager,
            text: CharSequence? = null,
            actionText: CharSequence? = null,
            @DrawableRes
            iconRes: Int? = null,
            duration: ToastDuration = ToastDuration.Short,
            @Px
            verticalOffset: Int = 0,
            isCloseable: Boolean = false,
            onActionButtonClickedListener: Config.OnActionButtonClickedListener? = null,
            gravity: ToastGravity = ToastGravity.Bottom
        ): ScalaUIToast {
            val config = Config(
                text,
                actionText,
                iconRes,
                duration,
                verticalOffset,
                isCloseable,
                onActionButtonClickedListener,
                gravity
            )
            findToast(fragmentManager)?.let {
                runCatching { it.showConfig(config) }
                return it
            }

            return newInstance(config).apply {
                runCatching {
                    this.P2(fragmentManager, TAG)
                }
            }
        }

        fun findToast(fragmentManager: FragmentManager): ScalaUIToast? {
            // Keeps the fragment under TAG only when H0() is true and I0() is false; otherwise
            // null, and show adds a new instance.
            return (fragmentManager.o0(TAG) as? ScalaUIToast)?.takeIf {
                it.H0() && !it.I0()
            }
        }

        fun newInstance(config: Config): ScalaUIToast {
            return ScalaUIToast().apply {
                // The Config goes into the arguments under ARG_CONFIG, where readConfigFromArgs
                // reads it once.
                j2(
                    bundleOf(ARG_CONFIG to config)
                )
            }
        }
    }
}
