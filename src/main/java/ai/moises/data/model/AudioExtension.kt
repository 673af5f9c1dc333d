package ai.moises.data.model

/** Audio file extensions the app recognises in file names. */
enum class AudioExtension(val extension: String) {
    MP3("mp3"),
    WAV("wav"),
    M4A("m4a"),
    AAC("aac"),
    FLAC("flac"),
    OGG("ogg")
}
