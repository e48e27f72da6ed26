/*
 * Holds one shipment from the delivery status reply: its tracking number, button and carrier
 * flags, and its delivery and omatome info. The carrier tracking status arrives as a private raw
 * string and is read only through a typed property.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStatusShippingList(
    @SerializedName("trackingNumber")
    val trackingNumber: String? = null,
    @SerializedName("needCarrierApi")
    val needCarrierApi: Boolean? = null,
    @SerializedName("showShippingStatusButton")
    val showShippingStatusButton: Boolean? = null,
    @SerializedName("deliveryCompanyTrackingStatus")
    private val _deliveryCompanyTrackingStatus: String? = null,
    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryStatusDeliveryInfo? = null,
    @SerializedName("omatomeInfo")
    val omatomeInfo: DeliveryStatusOmatomeInfo? = null
): Parcelable {
    /**
     * Parsed again on each read with no backing field, so only the raw string is parcelled; parse
     * receives null when the JSON omits it.
     */
    val deliveryCompanyTrackingStatus: DeliveryCompanyTrackingStatus
        get() = DeliveryCompanyTrackingStatus.parse(_deliveryCompanyTrackingStatus)
}
