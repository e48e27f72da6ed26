/*
 * Holds an item's shipping details, read by Gson from JSON and passable between Android components
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle an absent price, limit or flag.
 */
@Parcelize
data class Shipping(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("estimateDeliveryDay")
    val estimateDeliveryDay: String? = null,
    @SerializedName("rsl")
    val rsl: Boolean? = null,

    ) : Parcelable
