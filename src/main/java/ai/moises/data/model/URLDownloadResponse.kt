/*
 * Holds the temporary file for a URL download, which may be null.
 */
package ai.moises.data.model

class URLDownloadResponse (
    val tmpFile: SubmitFileTaskTemporaryFile?,

)
