/*
 * Holds a final fee, lists of item strings and tags, and a list of threshold discounts, all
 * nullable, for Gson parsing and Parcelable transfer.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the discount list and each entry in it are nullable, so callers must handle a null list and
 * null elements.
 */
@Parcelize
data class ShippingDetailsCalculationGroup(
    @SerializedName("availableThresholdDiscounts") val availableThresholdDiscounts: List<ShippingDetailsAvailableThresholdDiscount?>? = null,
    @SerializedName("finalFee") val finalFee: Double? = null,
    @SerializedName("items") val items: List<String>? = null,
    @SerializedName("tags") val tags: List<String>? = null
) : Parcelable
