/*
 * Gathers the string resource ids of the goals' titles in one object; each value is an Int id, so
 * the text must be resolved against a Context.
 */
package resources

import ai.moises.R

/** The goals' titles. */
object StringRes {
    /**
     * Same id as R.string.goal_practice.
     */
    val goal_practice = R.string.goal_practice
    val goal_songwriting = R.string.goal_songwriting
    val goal_perform_live = R.string.goal_perform_live
    val goal_karaoke = R.string.goal_karaoke
    val goal_produce = R.string.goal_produce
    val goal_teach = R.string.goal_teach
    val goal_play_for_fun = R.string.goal_play_for_fun
    val goal_social_media_content = R.string.goal_social_media_content
    val goal_learn = R.string.goal_learn
    val goal_just_curious = R.string.goal_just_curious
    val goal_rehearse = R.string.goal_rehearse
    val goal_video_audio_editing = R.string.goal_video_audio_editing
    val goal_collaborate = R.string.goal_collaborate
}
