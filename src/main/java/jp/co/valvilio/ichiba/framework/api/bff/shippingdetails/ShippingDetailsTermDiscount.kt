/*
 * Holds a fee with start and end date strings, filled by Gson from JSON keys and made Parcelable
 * through Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsTermDiscount(
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("startDate") val startDate: String? = null
) : Parcelable
