/*
 * Gson-filled, parcelable point figures whose isValid treats any missing value as failing.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcpPoints(

    @SerializedName("itemPointRate")
    val itemPointRate: Double? = null,

    @SerializedName("itemPointValue")
    val itemPointValue: Double? = null,

    @SerializedName("itemPointExtraRate")
    val itemPointExtraRate: Double? = null,

    @SerializedName("itemPointBackRate")
    val itemPointBackRate: Double? = null

) : Parcelable {
    // Valid when there is a positive point value and at least one positive rate
    fun isValid(): Boolean {
        // Elvis binds tighter than >, so each null becomes -1.0 before comparing; value 120.0 with
        // rates 0.0, null, 2.0 gives true, while value 0.0 gives false whatever the rates.
        return itemPointValue ?: -1.0 > 0.0 &&
            (itemPointRate ?: -1.0 > 0.0 || itemPointExtraRate ?: -1.0 > 0.0 || itemPointBackRate ?: -1.0 > 0.0)
    }
}
