/*
 * Gson-mapped, parcelable shipping-fee section pairing a title with a list of DynamicFilter
 * entries, either of which may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("filters")
    val filters: List<DynamicFilter?>? = null
) : Parcelable
