/*
 * Carries the one-tariff free-shipping threshold as a nullable integer read from the
 * "freeShippingThreshold" key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsOneTariff(
    @SerializedName("freeShippingThreshold")
    val freeShippingThreshold: Int? = null
) : Parcelable
