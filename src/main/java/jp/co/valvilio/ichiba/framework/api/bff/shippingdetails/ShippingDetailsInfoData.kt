/*
 * Holds the shipping details fields that Gson reads from JSON: free-shipping and warning texts,
 * the one-tariff threshold and description, a results list and string tags.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and results may be null or hold null entries, so readers check
 * both.
 */
@Parcelize
data class ShippingDetailsInfoData(
    @SerializedName("freeShippingDescription")
    val freeShippingDescription: String? = null,
    @SerializedName("generalWarningText")
    val generalWarningText: String? = null,
    @SerializedName("oneTariff")
    val oneTariff: ShippingDetailsOneTariff? = null,
    @SerializedName("oneTariffDescription")
    val oneTariffDescription: ShippingDetailsOneTariffDescription? = null,
    @SerializedName("results")
    val results: List<ShippingDetailsResult?>? = null,
    @SerializedName("tags")
    val tags: List<String>? = null
) : Parcelable
