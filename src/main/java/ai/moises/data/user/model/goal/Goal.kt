/*
 * Lists the goals a user can pick, each tied to a title string resource and read and written by
 * Gson under the name in its SerializedName annotation. The companion gives every uuid its own
 * fixed goal order, since the same uuid always produces the same seed and therefore the same
 * shuffle.
 */
package ai.moises.data.user.model.goal

import com.google.gson.annotations.SerializedName

import hashing.toSeed
import resources.StringRes

import kotlin.random.Random

enum class Goal(
    val titleRes: Int,
) {
    @SerializedName("goal-practice") PRACTICE(StringRes.goal_practice),
    @SerializedName("goal-songwriting") SONGWRITING(StringRes.goal_songwriting),
    @SerializedName("goal-perform-live") PERFORM_LIVE(StringRes.goal_perform_live),
    @SerializedName("goal-karaoke") KARAOKE(StringRes.goal_karaoke),
    /**
     * Gson also reads the alternate names "goal-produce" and "goal-remix" as PRODUCE, but it
     * always writes "goal-produce-remix".
     */
    @SerializedName(value = "goal-produce-remix", alternate = ["goal-produce", "goal-remix"]) PRODUCE(StringRes.goal_produce),
    @SerializedName("goal-teach") TEACH(StringRes.goal_teach),
    @SerializedName("goal-play-for-fun") PLAY_FOR_FUN(StringRes.goal_play_for_fun),
    @SerializedName("goal-social-media-content") SOCIAL_MEDIA_CONTENT(StringRes.goal_social_media_content),
    @SerializedName("goal-learn") LEARN(StringRes.goal_learn),
    @SerializedName("goal-just-curious") JUST_CURIOUS(StringRes.goal_just_curious),
    @SerializedName("goal-rehearse") REHEARSE(StringRes.goal_rehearse),
    @SerializedName("goal-video-audio-editing") VIDEO_AUDIO_EDITING(StringRes.goal_video_audio_editing),
    @SerializedName("goal-collaborate") COLLABORATE(StringRes.goal_collaborate);

    companion object {
        // Shuffles the goals with a seed derived from the uuid, keeping JUST_CURIOUS last
        fun orderGoals(uuid: String): List<Goal> =
            values().toMutableList().apply {
                // JUST_CURIOUS is taken out before shuffling, so only the other twelve goals are
                // reordered.
                remove(JUST_CURIOUS)
            }.shuffled(Random(uuid.toSeed())).toMutableList().apply {
                // The list is copied again after shuffled() so JUST_CURIOUS can be added back at
                // the end.
                add(JUST_CURIOUS)
            }
    }
}
