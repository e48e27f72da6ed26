/*
 * Carries a shipping-fee block's title and its DynamicFilter list; the list, its elements and the
 * title may each be null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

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
