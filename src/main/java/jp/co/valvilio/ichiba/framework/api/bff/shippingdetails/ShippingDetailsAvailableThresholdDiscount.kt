/*
 * Holds a fee, a threshold, a remaining amount and a list of tags, all nullable, mapped from JSON
 * by Gson and Parcelable so Android can pass it in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The amounts are Double, so fractional numbers in the JSON are kept as parsed.
 */
@Parcelize
data class ShippingDetailsAvailableThresholdDiscount(
    @SerializedName("fee") val fee: Double? = null,
    @SerializedName("remainingAmount") val remainingAmount: Double? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("threshold") val threshold: Double? = null
) : Parcelable
