/*
 * Two kinds of song metadata: plain text or a chord.
 */
package ai.moises.ui.task

enum class SongMetadataType {
    PlainText,
    Chord,
}
