package ai.moises.ui.common

import ai.moises.utils.NavAnimation

/** The animations of a screen transition, by number: 0 none, then [NavAnimation]'s entries from 1. */
object FragmentTransitions {
    private fun of(animation: Int): NavAnimation? = NavAnimation.values().getOrNull(animation - 1)

    fun enter(animation: Int): Int = of(animation)?.enter ?: 0
    fun exit(animation: Int): Int = of(animation)?.exit ?: 0
    fun popEnter(animation: Int): Int = of(animation)?.popEnter ?: 0
    fun popExit(animation: Int): Int = of(animation)?.popExit ?: 0
}
