package ai.moises.dev

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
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
}
