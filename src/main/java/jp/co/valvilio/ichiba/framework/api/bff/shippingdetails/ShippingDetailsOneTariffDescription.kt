/*
 * Pairs the one-tariff description text with its url, and Gson leaves either null when the key is
 * missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsOneTariffDescription(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
