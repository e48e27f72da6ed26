/*
 * Top-level shipping details reply, which Gson fills from the JSON keys body and status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a key missing from the JSON leaves its field null.
 */
@Parcelize
data class ShippingDetailsResponse(
    @SerializedName("body")
    val body: ShippingDetailsResponseBody? = null,

    @SerializedName("status")
    val status: String? = null,
) : Parcelable
