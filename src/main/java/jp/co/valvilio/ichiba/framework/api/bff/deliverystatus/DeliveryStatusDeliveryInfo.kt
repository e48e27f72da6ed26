/*
 * Holds one delivery-status entry read by Gson from the JSON keys given in each SerializedName,
 * with every field nullable and defaulting to null so that absent keys stay null. Parcelize makes
 * the whole entry Parcelable. The two derived properties split message on newlines anew on every
 * read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * For message "A\nB\nC", description is "A" and detailDescription is "B", and "C" is never
 * exposed. A message with no newline gives a null detailDescription, and a null message makes both
 * null.
 */
@Parcelize
data class DeliveryStatusDeliveryInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("warningMessage")
    val warningMessage: String? = null,
    @SerializedName("baskedIdList")
    val baskedIdList: List<Int?>? = null,
    @SerializedName("buttons")
    val buttons: List<DeliveryStatusButton?>? = null,
    @SerializedName("deliveryCarrier")
    val deliveryCarrier: DeliveryStatusDeliveryCarrier? = null,
    @SerializedName("deliveryDateTime")
    val deliveryDateTime: String? = null,
    @SerializedName("deliveryStatus")
    val deliveryStatus: String? = null,
    @SerializedName("illustration")
    val illustration: DeliveryStatusIllustration? = null,
    @SerializedName("receivePlace")
    val receivePlace: String? = null,
    @SerializedName("receivePlaceType")
    val receivePlaceType: String? = null
) : Parcelable {
    // First line of the message
    val description
        get() = message?.split("\n")?.getOrNull(0)

    // Second line of the message
    val detailDescription
        get() = message?.split("\n")?.getOrNull(1)
}
