/*
 * Pairs a user token with a URL to download; either may be null.
 */
package ai.moises.data.model

data class URLDownloadSubmission(
    val userToken: String?,
    val url: String?
)
