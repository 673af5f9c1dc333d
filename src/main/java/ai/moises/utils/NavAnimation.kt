/*
 * Lists navigation animation sets, each holding four Int values for the enter, exit, pop-enter and
 * pop-exit transitions.
 */
package ai.moises.utils

enum class NavAnimation(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int
) {
    DEFAULT_NAV_ANIMATION(
        2130772025,
        0,
        0,
        2130772020,
    ),
    NULL_ENTER_SLIDE_EXIT(
        0,
        0,
        0,
        2130772020,
    ),
    ENTER_RIGHT_NAV_ANIMATION(
        2130772021,
        0,
        0,
        2130772024
    ),
    /**
     * Uses the same enter and popExit values as ENTER_RIGHT_NAV_ANIMATION, and also sets exit and
     * popEnter.
     */
    HORIZONTAL_TRANSITION_NAV_ANIMATION(
        2130772021,
        2130772022,
        2130772023,
        2130772024
    ),
    FADE_NAV_ANIMATION(
        2130772018,
        0,
        0,
        2130772019
    ),
    FADE_OUT_NAV_ANIMATION(
        0,
        0,
        0,
        2130772019
    )
}
