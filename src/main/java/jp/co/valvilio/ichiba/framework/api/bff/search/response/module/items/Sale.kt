/*
 * Gson fills this sale, keeping start and end as raw strings; two helpers interpret the status and
 * type strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus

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
     * An exact, case-sensitive match, so a null status or any other value gives false.
     */
    fun isBeforeSalesPeriod(): Boolean = status == "before"

    /**
     * Only these two exact strings map to sale events; a null or unknown type falls back to
     * EventStatus.None.
     */
    fun typeAsEvent(): EventStatus = when (type) {
        "supersale" -> EventStatus.SuperSale
        "supersale-halfprice" -> EventStatus.HalfPriceSuperSale
        else -> EventStatus.None
    }
}
