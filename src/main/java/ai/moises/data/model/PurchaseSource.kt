package ai.moises.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where in the app a purchase was asked for, as analytics name it. */
@Parcelize
data class PurchaseSource(val value: String) : Parcelable
