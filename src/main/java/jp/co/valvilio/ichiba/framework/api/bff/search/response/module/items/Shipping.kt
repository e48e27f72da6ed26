/*
 * Holds the shipping details of a search result item. Gson fills it from the JSON keys named in
 * each annotation, and Parcelize lets it be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable. Only dcp has a non-null default, false, and it is read from the key
 * deliveryCertificationProgram rather than a key matching its name.
 */
@Parcelize
data class Shipping(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("estimateDeliveryDay")
    val estimateDeliveryDay: String? = null,
    @SerializedName("estimateDeliveryDayShort")
    val estimateDeliveryDayShort: String? = null,
    @SerializedName("estimateDeliveryDayBoldTexts")
    val estimateDeliveryDayBoldTexts: ArrayList<String>? = null,
    @SerializedName("deliveryTextType")
    val deliveryTextType: String? = null,
    @SerializedName("rsl")
    val rsl: Boolean? = null,
    @SerializedName("deliveryCertificationProgram")
    val dcp: Boolean? = false
) : Parcelable
