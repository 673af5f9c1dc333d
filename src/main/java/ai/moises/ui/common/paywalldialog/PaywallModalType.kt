/*
 * Describes each kind of upgrade prompt as a Parcelable value. Singleton cases carry a drawable,
 * string resource IDs and the tier to offer, while one data class carries title and description
 * text given at runtime. Each case fills only one of the two text pairs: the singletons set
 * titleResId and descriptionResId and leave title and description null, and TimeLimitation does
 * the reverse. Because the type is sealed, a when over it can cover every case without an else
 * branch.
 */
package ai.moises.ui.common.paywalldialog

import ai.moises.R
import ai.moises.purchase.OfferingTier
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Every case must supply iconResId; the other values are optional. No case here sets extraResId,
 * so it stays null for all of them. offeringTier defaults to Premium, so a case that names no tier
 * asks for Premium.
 */
sealed class PaywallModalType(
  @DrawableRes val iconResId: Int,
  @StringRes val titleResId: Int? = null,
  @StringRes val descriptionResId: Int? = null,
  @LayoutRes val extraResId: Int? = null,
  open val offeringTier: OfferingTier = OfferingTier.Premium,
  open val title: String? = null,
  open val description: String? = null
) : Parcelable {

  /**
   * Sets offeringTier to Pro. HiFiModels, BlockedProTrack and DrumPartsBlocked do the same; every
   * other singleton keeps the Premium default.
   */
  @Parcelize
  data object SpecializedModels : PaywallModalType(
    iconResId = R.drawable.tier_locked_special_models,
    titleResId = R.string.tt_specialised_models_to_play_popup_title,
    descriptionResId = R.string.tt_specialised_models_only_with_pro,
    offeringTier = OfferingTier.Pro
  )

  @Parcelize
  data object HiFiModels : PaywallModalType(
    iconResId = R.drawable.tier_locked_hifi_models,
    titleResId = R.string.tt_hifi_models_to_play_popup_title,
    descriptionResId = R.string.tt_hifi_models_only_with_pro,
    offeringTier = OfferingTier.Pro
  )

  /**
   * Shows the HiFi title and description text with the stem icon, and keeps the Premium tier.
   * HiFiModels uses the same strings with the Pro tier.
   */
  @Parcelize
  data object SelectedHiFiOperationBlockedForFreeUser : PaywallModalType(
    iconResId = R.drawable.tier_locked_stem,
    titleResId = R.string.tt_hifi_models_to_play_popup_title,
    descriptionResId = R.string.tt_hifi_models_only_with_pro
  )

  @Parcelize
  data object SelectedOperationBlockedForFreeUsers : PaywallModalType(
    iconResId = R.drawable.tier_locked_stem,
    titleResId = R.string.tt_stem_operation_to_play_popup_title,
    descriptionResId = R.string.tt_stems_only_with_pro
  )

  @Parcelize
  data object SongSection : PaywallModalType(
    iconResId = R.drawable.tier_locked_song_section,
    titleResId = R.string.tt_song_sections_to_play_popup_title,
    descriptionResId = R.string.tt_song_sections_only_with_pro
  )

  @Parcelize
  data object BlockedProTrack : PaywallModalType(
    iconResId = R.drawable.tier_locked_stem,
    titleResId = R.string.tt_stems_to_play_popup_title,
    descriptionResId = R.string.tt_stems_only_with_pro,
    offeringTier = OfferingTier.Pro
  )

  @Parcelize
  data object SongSectionEdit : PaywallModalType(
    iconResId = R.drawable.tier_locked_song_section,
    titleResId = R.string.tt_song_section_to_play_popup_title,
    descriptionResId = R.string.tt_song_section_only_with_pro,
  )

  @Parcelize
  data object SongKey : PaywallModalType(
    iconResId = R.drawable.tier_locked_song_key,
    titleResId = R.string.tt_change_song_key_to_play_popup_title,
    descriptionResId = R.string.tt_change_song_key_only_with_pro
  )

  @Parcelize
  data object Metronome : PaywallModalType(
    iconResId = R.drawable.tier_locked_metronome,
    titleResId = R.string.tt_metronome_to_play_popup_title,
    descriptionResId = R.string.tt_metronome_only_with_pro
  )

  /**
   * Shares the metronome drawable with Metronome, so the two prompts show the same icon with
   * different text.
   */
  @Parcelize
  data object SpeedChanger : PaywallModalType(
    iconResId = R.drawable.tier_locked_metronome,
    titleResId = R.string.tt_speed_changer_to_play_popup_title,
    descriptionResId = R.string.tt_speed_changer_only_with_pro
  )

  @Parcelize
  data object ChordsGrid : PaywallModalType(
    iconResId = R.drawable.tier_locked_chords_grid,
    titleResId = R.string.tt_chords_grid_to_play_popup_title,
    descriptionResId = R.string.tt_chords_grid_only_with_pro
  )

  @Parcelize
  data object DrumPartsBlocked : PaywallModalType(
    iconResId = R.drawable.tier_locked_drum_parts,
    titleResId = R.string.tt_drum_parts_to_play_popup_title,
    descriptionResId = R.string.tt_drum_parts_only_with_pro,
    offeringTier = OfferingTier.Pro
  )

  @Parcelize
  data object LyricsUpgradeToPremiumClicked : PaywallModalType(
    iconResId = R.drawable.tier_locked_lyrics,
    titleResId = R.string.tt_lyrics_to_play_popup_title,
    descriptionResId = R.string.tt_lyrics_only_with_pro
  )

  @Parcelize
  data object ChordsLockIconClicked : PaywallModalType(
    iconResId = R.drawable.tier_locked_chords,
    titleResId = R.string.tt_chords_to_play_popup_title,
    descriptionResId = R.string.tt_chords_only_with_pro
  )

  @Parcelize
  data object StemBlocked : PaywallModalType(
    iconResId = R.drawable.tier_locked_stem,
    titleResId = R.string.tt_stems_to_play_popup_title,
    descriptionResId = R.string.tt_stems_only_with_pro
  )

  /**
   * Its text is about reaching the upload limit, not about a locked feature.
   */
  @Parcelize
  data object UploadBlockedDialog : PaywallModalType(
    iconResId = R.drawable.tier_locked_upload,
    titleResId = R.string.tt_file_upload_reach_limit_popup_title,
    descriptionResId = R.string.tt_file_upload_upgrade_to_increase_limit_popup_description
  )

  /**
   * This is the only case built per use, so two instances are equal only when title, description
   * and tier all match. It overrides the open properties and also passes the same values to the
   * base constructor, so both views agree. The caller must choose the tier, because no default
   * applies here. Its resource IDs stay null, so a reader must show the plain strings.
   */
  @Parcelize
  data class TimeLimitation(
    override val title: String,
    override val description: String,
    override val offeringTier: OfferingTier
  ) : PaywallModalType(
    iconResId = R.drawable.tier_blue_information_icon,
    title = title,
    description = description,
    offeringTier = offeringTier
  )

}
