/*
 * Holds a compile-time MIME type constant for JPEG images.
 */
package strings.media

object MediaTypes {
    const val imageMediaType = "image/jpeg"
}
