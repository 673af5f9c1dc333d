package ai.moises.extension

import android.webkit.MimeTypeMap
import java.io.File

/** The file's media type by its extension. */
fun mimeType(file: File): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

/** The name the file shows with. */
fun File.displayName(): String = name
