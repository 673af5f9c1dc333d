package ai.moises.analytics

/** The mixer's analytics. */
object MixerEvent {
    object ChangeSeparationOpenedEvent {
        /** Where the change-separation sheet was opened from. */
        enum class Source(val value: String) { Mixer("mixer") }
    }
}
