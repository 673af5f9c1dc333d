package ai.moises.dev

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** What is on screen: visible texts of a view tree (TextViews and Compose semantics) and the top fragment. */
object Screen {
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) { compose(v.semanticsOwner.unmergedRootSemanticsNode, out); return }
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun compose(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { compose(it, out) }
    }

    /** Clicks the Compose node under [root] that shows [label] and can be clicked; false when none does. */
    fun clickCompose(root: View, label: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: node.children.firstNotNullOfOrNull(::find)
        fun walk(v: View): SemanticsNode? = when {
            v.visibility != View.VISIBLE -> null
            v is ViewRootForTest -> find(v.semanticsOwner.rootSemanticsNode)
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        val node = walk(root) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The link of a text that is [label], where a text view holds it as a clickable span. */
    fun clickableSpan(view: TextView, label: String): ClickableSpan? = (view.text as? Spanned)?.let { text ->
        text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }
    }

    /** The windows on screen: the activity's, then each showing dialog fragment's (a sheet, a dialog). */
    fun windows(activity: FragmentActivity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fm: FragmentManager) {
            fm.fragments.forEach { f ->
                (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(out::add)
                walk(f.childFragmentManager)
            }
        }
        walk(activity.supportFragmentManager)
        return out
    }

    /** One line per view: indentation, class, id name, bounds in the window. */
    fun tree(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View, depth: Int) {
            val xy = IntArray(2).also { v.getLocationInWindow(it) }
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            out += "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                " [${xy[0]},${xy[1]} ${v.width}x${v.height}]" + if (v.visibility != View.VISIBLE) " (hidden)" else ""
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        return out
    }

    /** The last added visible fragment, descending into child fragment managers. */
    fun topFragment(fm: FragmentManager): Fragment? {
        val top = fm.fragments.lastOrNull { it.isVisible } ?: return null
        return topFragment(top.childFragmentManager) ?: top
    }

    /** A video decoder of the host, as a device has one (Robolectric has none): it hands the samples on as they are. */
    fun videoDecoder() {
        val format = android.media.MediaFormat.createVideoFormat("video/avc", 1920, 1080)
        val capabilities = org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
            .setIsEncoder(false).setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(
            org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(capabilities).build()
        )
        org.robolectric.shadows.ShadowMediaCodec.addDecoder("host.avc.decoder", org.robolectric.shadows.ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16) { input, output -> output.put(input) })
    }
}
