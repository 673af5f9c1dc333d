/*
 * Builds UploadDetails from a signed upload response only when both the signed URL and file name
 * are present.
 */
package ai.moises.data.model

data class UploadDetails(
    val signedUrl: String?,
    val fileName: String?
) {

    companion object {

        fun fromResponse(response: SignedUploadUrlResponse) = response.run {
            // If either field is missing, the result is null instead of a partial object.
            if (signedUrl == null || fileName == null) {
                null
            } else {
                UploadDetails(
                    signedUrl,
                    fileName
                )
            }
        }
    }
}
