package ai.moises.ui.mixeronboardingtutorial

import onboarding.OnboardingStepCompanion

/**
 * Compares by value against a plain Int, so Pitch > 0 holds and SongSettings < 3 does not.
 */
enum class OnboardingTutorialStep(val value: Int) {
    Metronome(0),
    Pitch(1),
    MoreOptions(2),
    SongSettings(3);

    operator fun compareTo(other: Int): Int = value.compareTo(other)

    // Step whose value lies the given offset before this one
    operator fun minus(other: Int): OnboardingTutorialStep = fromValue(value - other)

    // Step whose value lies the given offset after this one
    operator fun plus(other: Int): OnboardingTutorialStep = fromValue(value + other)

    companion object : OnboardingStepCompanion()
}
