/*
 * Holds the shippingDetailsInfo object that sits under the reply's body key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so ShippingDetailsInfo must also be parcelable.
 */
@Parcelize
data class ShippingDetailsResponseBody(
    @SerializedName("shippingDetailsInfo")
    val shippingDetailsInfo: ShippingDetailsInfo? = null,
) : Parcelable
