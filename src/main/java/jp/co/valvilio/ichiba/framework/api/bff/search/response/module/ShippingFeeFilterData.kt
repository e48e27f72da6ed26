/*
 * Payload of a shipping-fee module: a section title and its filters, each null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeFilterData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("filters")
    val filters: List<ShippingFeeFilter>? = null
) : Parcelable
