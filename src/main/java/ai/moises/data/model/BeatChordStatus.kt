/*
 * Status values, each pairing its Gson JSON name with the same string in value.
 */
package ai.moises.data.model

import com.google.gson.annotations.SerializedName

enum class BeatChordStatus(val value: String) {

    @SerializedName("failed")
    FAILED("failed"),

    @SerializedName("in progress")
    IN_PROGRESS("in progress"),

    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("queued")
    QUEUED("queued"),

    /**
     * With no SerializedName, Gson maps this constant by its name instead.
     */
    DOWNLOADING("downloading")
}
