/*
 * Uploads data to a given URL with an HTTP PUT on the IO dispatcher. It either streams a file
 * through ProgressRequestBody with a progress callback, or sends an in-memory byte array as an
 * image. Both paths run the call through FirebasePerfOkHttpClient.execute on a client built just
 * for that call, with 15-minute timeouts, and throw if the status is not successful.
 */
package ai.moises.data

import ai.moises.extension.mimeType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import strings.media.MediaTypes

object UploadService {
    // A fresh client is built for every request.
    private fun createClient(): OkHttpClient =
        OkHttpClient.Builder()
            .writeTimeout(15, TimeUnit.MINUTES)
            .readTimeout(15, TimeUnit.MINUTES)
            .connectTimeout(15, TimeUnit.MINUTES)
            .build()

    /**
     * Suspends until the whole file has been sent and the response checked; signedUrl is used as
     * given, with no extra headers.
     */
    suspend fun uploadFileAsync(
        signedUrl: String,
        file: File,
        progressCallback: (Int) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            val requestBody =
                ProgressRequestBody(
                    file,
                    mimeType(file).toMediaTypeOrNull(),
                    this::ensureActive,
                    progressCallback,
                )

            val request =
                Request.Builder()
                    .url(signedUrl)
                    .put(requestBody)
                    .build()

            // execute blocks until the response arrives, which is why it runs inside withContext
            // and not on the caller's thread.
            // Any unsuccessful HTTP status becomes an exception. Success returns nothing. The
            // response is closed either way.
            FirebasePerfOkHttpClient.execute(createClient().newCall(request)).use { response ->
                if (!response.isSuccessful) {
                    // The thrown message is the response's status text, not the numeric code.
                    throw Exception(response.message)
                }
            }
        }
    }

    /**
     * The whole image is held in memory, and its content type is always MediaTypes.imageMediaType
     * whatever the bytes are; this path has no progress or cancellation hook in the body.
     */
    suspend fun uploadImage(
        url: String,
        byteArray: ByteArray,
    ) {
        withContext(Dispatchers.IO) {
            val request =
                Request.Builder()
                    .url(url)
                    .put(
                        byteArray.toRequestBody(
                            MediaTypes.imageMediaType.toMediaTypeOrNull(),
                        ),
                    )
                    .build()

            FirebasePerfOkHttpClient.execute(createClient().newCall(request)).use { response ->
                if (!response.isSuccessful) {
                    throw Exception(response.message)
                }
            }
        }
    }
}
