/*
 * Holds an item's sale details read by Gson from JSON, with the "start" and "end" keys landing in
 * startTime and endTime, and maps its type to an EventStatus.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sale(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("start")
    val startTime: String? = null,
    @SerializedName("end")
    val endTime: String? = null
) : Parcelable {
    /**
     * Maps the sale type to its event status.
     */
    fun typeAsEvent(): EventStatus {
        // Exact, case-sensitive match; a null type or any other string falls through to
        // EventStatus.None.
        return when (type) {
            "supersale-halfprice" -> EventStatus.HalfPriceSuperSale
            "supersale"           -> EventStatus.SuperSale
            else                  -> EventStatus.None
        }
    }
}
