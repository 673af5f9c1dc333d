package ai.moises.data.user.model.goal

import gf.c_2

import hashing.toSeed
import resources.StringRes

import kotlin.random.Random

/**
 * Declaration order does not decide display order; orderGoals shuffles every constant except
 * JUST_CURIOUS.
 */
enum class Goal(
    final val titleRes: Int,
) {
    @c_2("goal-practice") PRACTICE(StringRes.goal_practice),
    @c_2("goal-songwriting") SONGWRITING(StringRes.goal_songwriting),
    @c_2("goal-perform-live") PERFORM_LIVE(StringRes.goal_perform_live),
    @c_2("goal-karaoke") KARAOKE(StringRes.goal_karaoke),
    @c_2(value = "goal-produce-remix", alternate = ["goal-produce", "goal-remix"]) PRODUCE(StringRes.goal_produce),
    @c_2("goal-teach") TEACH(StringRes.goal_teach),
    @c_2("goal-play-for-fun") PLAY_FOR_FUN(StringRes.goal_play_for_fun),
    @c_2("goal-social-media-content") SOCIAL_MEDIA_CONTENT(StringRes.goal_social_media_content),
    @c_2("goal-learn") LEARN(StringRes.goal_learn),
    @c_2("goal-just-curious") JUST_CURIOUS(StringRes.goal_just_curious),
    @c_2("goal-rehearse") REHEARSE(StringRes.goal_rehearse),
    @c_2("goal-video-audio-editing") VIDEO_AUDIO_EDITING(StringRes.goal_video_audio_editing),
    @c_2("goal-collaborate") COLLABORATE(StringRes.goal_collaborate);

    companion object {
        // Shuffles the goals with a seed derived from the uuid, keeping JUST_CURIOUS last
        fun orderGoals(uuid: String): List<Goal> =
            values().toMutableList().apply {
                // JUST_CURIOUS is removed before shuffling so it can only end up last.
                remove(JUST_CURIOUS)
            }.shuffled(Random(uuid.toSeed())).toMutableList().apply {
                add(JUST_CURIOUS)
            }
    }
}
