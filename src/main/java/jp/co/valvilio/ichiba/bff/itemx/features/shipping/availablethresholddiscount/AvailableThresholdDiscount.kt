/*
 * Carries threshold, fee, remaining-amount and tag values read by Gson; amounts are kept as
 * strings, not numbers, and absent keys leave fields null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping.availablethresholddiscount

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class AvailableThresholdDiscount(
    @SerializedName("remainingAmount")
    val remainingAmount: String? = null,
    @SerializedName("threshold")
    val threshold: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
) : Parcelable
