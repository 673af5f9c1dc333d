package ai.moises.ui.common

import ai.moises.R

/**
 * The animations of a screen transition, by number: 0 none, then the transitions of
 * ai.moises.utils.NavAnimation in its order from 1. NavAnimation names them by raw resource ids
 * (type 0x01) that Debian's aapt cannot give an animation (it keeps type 0x01 for attributes), so
 * the same animations are named here by their resources.
 */
object FragmentTransitions {
    private class Transition(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)

    private val transitions = listOf(
        Transition(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom),
        Transition(0, 0, 0, R.anim.slide_out_bottom),
        Transition(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right),
        Transition(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
        Transition(R.anim.fade_in, 0, 0, R.anim.fade_out),
        Transition(0, 0, 0, R.anim.fade_out),
    )

    private fun of(animation: Int) = transitions.getOrNull(animation - 1)

    fun enter(animation: Int): Int = of(animation)?.enter ?: 0
    fun exit(animation: Int): Int = of(animation)?.exit ?: 0
    fun popEnter(animation: Int): Int = of(animation)?.popEnter ?: 0
    fun popExit(animation: Int): Int = of(animation)?.popExit ?: 0
}
