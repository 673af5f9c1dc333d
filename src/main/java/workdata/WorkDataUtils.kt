/*
 * Stores arbitrary key/value pairs in WorkManager Data by writing them as a Bundle into a Parcel
 * and keeping its bytes under one key; toBundle reads them back.
 */
package workdata

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.workDataOf

/** A worker's data holds a bundle (parcelables and serializables too), written as one byte array. */
object WorkDataUtils {
    private const val BUNDLE = "bundle"

    fun toWorkData(vararg pairs: Pair<String, Any?>): Data {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundleOf(*pairs))
            return workDataOf(BUNDLE to parcel.marshall())
        } finally {
            // A pooled parcel is recycled even when writing throws.
            parcel.recycle()
        }
    }

    fun toBundle(data: Data): Bundle {
        // Data without the key gives an empty Bundle.
        val bytes = data.getByteArray(BUNDLE) ?: return Bundle()
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // Rewinds after unmarshall, which leaves the position at the end.
            parcel.setDataPosition(0)
            return parcel.readBundle(WorkDataUtils::class.java.classLoader) ?: Bundle()
        } finally {
            parcel.recycle()
        }
    }
}
