package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The carrier of a shipment: its tracking number, name and the link to its tracking page; each
 * may be null.
 */
@Parcelize
data class DeliveryStatusDeliveryCarrier(
    @SerializedName("number") val number: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("link") val link: String? = null
) : Parcelable
