/*
 * Lists the paywall entry points as enum constants, each bound to a string identifier held in
 * paywallName and used in place of the constant's own name. Most identifiers follow the pattern
 * paywall-, then a context, then a stem layout, with an optional -hifi suffix. Because of this,
 * the string, not the Kotlin name, is what changes the reported value.
 */
package ai.moises.analytics

import com.google.android.gms.common.util.Oj.HNfLJWaZzOLQq

public enum class PaywallName(public val paywallName: String) {
    /**
     * CountIn takes its identifier from an imported constant instead of a literal like every other
     * entry.
     */
    CountIn(HNfLJWaZzOLQq.SOFnUHhTWbEGtJ),
    Chords("paywall-chords"),
    Metronome("paywall-metronome"),
    PlaybackSpeed("paywall-playbackSpeed"),
    Pitch("paywall-pitch"),

    /**
     * Stem-layout paywalls; the Kotlin names do not match the strings word for word, e.g.
     * VocalsOthers maps to vocalsAccompaniment and Guitar to guitarsOther, so renaming an entry
     * leaves its identifier unchanged.
     */
    StemsVocalsOthersHiFi("paywall-stems-vocalsAccompaniment-hifi"),
    StemsVocalsDrumsBassOthersHiFi("paywall-stems-vocalsDrumsBassOther-hifi"),
    StemsVocalsDrumsBassGuitarOthersHiFi("paywall-stems-vocalsDrumsBassGuitarsOther-hifi"),
    StemsVocalsDrumsBassAcousticElectricOthersHiFi("paywall-stems-vocalsDrumsBassAcousticElectricOther-hifi"),
    StemsVocalsDrumsBassPianoOther("paywall-stems-vocalsDrumsBassPianoOther"),
    StemsVocalsBackingVocalsAccompaniment("paywall-stems-vocalsBackingVocalsAccompaniment"),
    StemsVocalsDrumsBassGuitarOthers("paywall-stems-vocalsDrumsBassGuitarsOther"),
    StemsVocalsDrumsBassAcousticElectricOthers("paywall-stems-vocalsDrumsBassAcousticElectricOther"),
    StemsVocalsDrumsBassStringsOthers("paywall-stems-vocalsDrumsBassStringsOther"),
    StemsDialogueMusicEffectsHiFi("paywall-stems-dialogueMusicEffects-hifi"),

    /**
     * Same layouts under the defaultSeparation context; like the stems group, it has only -hifi
     * forms of the vocals/accompaniment and vocals/drums/bass layouts.
     */
    DefaultSeparationVocalsOthersHiFi("paywall-defaultSeparation-vocalsAccompaniment-hifi"),
    DefaultSeparationVocalsDrumsBassOthersHiFi("paywall-defaultSeparation-vocalsDrumsBassOther-hifi"),
    DefaultSeparationVocalsDrumsBassGuitarOthersHiFi("paywall-defaultSeparation-vocalsDrumsBassGuitarsOther-hifi"),
    DefaultSeparationVocalsDrumsBassGuitarOthers("paywall-defaultSeparation-vocalsDrumsBassGuitarsOther"),
    DefaultSeparationVocalsDrumsBassAcousticElectricOthersHiFi("paywall-defaultSeparation-vocalsDrumsBassAcousticElectricOther-hifi"),
    DefaultSeparationVocalsDrumsBassAcousticElectricOthers("paywall-defaultSeparation-vocalsDrumsBassAcousticElectricOther"),
    DefaultSeparationVocalsBackingVocalsAccompaniment("paywall-defaultSeparation-vocalsBackingVocalsAccompaniment"),
    DefaultSeparationVocalsDrumsBassPianoOther("paywall-defaultSeparation-vocalsDrumsBassPianoOther"),
    DefaultSeparationVocalsDrumsBassStringsOthers("paywall-defaultSeparation-vocalsDrumsBassStringsOther"),
    DefaultSeparationDialogueMusicEffectsHiFi("paywall-defaultSeparation-dialogueMusicEffects-hifi"),

    /**
     * The separationChange group is the only one with both plain and -hifi forms of the
     * vocals/accompaniment and vocals/drums/bass layouts.
     */
    ChangeSeparationVocalsOthers("paywall-separationChange-vocalsAccompaniment"),
    ChangeSeparationVocalsOthersHiFi("paywall-separationChange-vocalsAccompaniment-hifi"),
    ChangeSeparationVocalsDrumsBassOthers("paywall-separationChange-vocalsDrumsBassOther"),
    ChangeSeparationVocalsDrumsBassOthersHiFi("paywall-separationChange-vocalsDrumsBassOther-hifi"),
    ChangeSeparationVocalsDrumsBassGuitarOthers("paywall-separationChange-vocalsDrumsBassGuitarsOther"),
    ChangeSeparationVocalsDrumsBassGuitarOthersHiFi("paywall-separationChange-vocalsDrumsBassGuitarsOther-hifi"),
    ChangeSeparationVocalsDrumsBassAcousticElectricOthers("paywall-separationChange-vocalsDrumsBassAcousticElectricOther"),
    ChangeSeparationVocalsDrumsBassAcousticElectricOthersHiFi("paywall-separationChange-vocalsDrumsBassAcousticElectricOther-hifi"),
    ChangeSeparationVocalsDrumsBassPianoOther("paywall-separationChange-vocalsDrumsBassPianoOther"),
    ChangeSeparationVocalsBackingVocalsAccompaniment("paywall-separationChange-vocalsBackingVocalsAccompaniment"),
    ChangeSeparationVocalsDrumsBassStringsOthers("paywall-separationChange-vocalsDrumsBassStringsOther"),
    ChangeSeparationDialogueMusicEffectsHiFi("paywall-separationChange-dialogueMusicEffects-hifi"),

    /**
     * Feature paywalls; Update and SectionsEditBanner carry identifiers that differ from their
     * names: paywall-separationUpdate and paywall-songSections-edit.
     */
    LyricsTranscription("paywall-lyricsTranscription"),
    UnlimitedUploads("paywall-unlimitedUploads"),
    PlaylistUnlimitedUpload("paywall-playlistUnlimitedUpload"),
    StemBlocked("paywall-stemBlocked"),
    SongSections("paywall-songSections"),
    Update("paywall-separationUpdate"),
    SectionsEditBanner("paywall-songSections-edit"),

    /**
     * The semicolon closes the entry list; any members added to the enum go after it.
     */
    ;
}
