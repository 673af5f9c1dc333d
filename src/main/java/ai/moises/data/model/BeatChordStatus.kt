package ai.moises.data.model

import y.g.g.d0.b

enum class BeatChordStatus(val value: String) {

    @b("failed")
    FAILED("failed"),

    @b("in progress")
    IN_PROGRESS("in progress"),

    @b("success")
    SUCCESS("success"),

    @b("queued")
    QUEUED("queued"),

    DOWNLOADING("downloading")
}
