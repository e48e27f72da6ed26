/*
 * Holds a fee, a numeric threshold and start and end date strings, filled by Gson from matching
 * JSON keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ShippingDetailsThresholdDiscount(
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("threshold") val threshold: Double? = null
) : Parcelable
