/*
 * Checks and clears a FragmentManager's back stack and fragments.
 */
package ai.moises.extension

import androidx.fragment.app.FragmentManager

/** Pops every entry of the back stack. */
fun FragmentManager.clearBackStack() {
    if (backStackEntryCount > 0) {
        // Popping inclusively from the bottom entry's id empties the whole stack; with no entries
        // there is nothing to pop.
        popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

fun FragmentManager.containsFragment(tag: String): Boolean = findFragmentByTag(tag) != null

fun FragmentManager.hasNoFragments(): Boolean = fragments.isEmpty()

fun FragmentManager.isInBackStack(tag: String): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == tag }
