/*
 * Groups the expedited-shipping data: the cut-off time and delivery window stay raw strings, and
 * any returned errors are kept as a list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class ShippingDetailsExpeditedShipping(
    @SerializedName("cutOffDateTime") val cutOffDateTime: String? = null,
    @SerializedName("errors") val errors: List<ShippingDetailsError>? = null,
    @SerializedName("expectedDeliveryDateTime") val expectedDeliveryDateTime: ShippingDetailsExpectedExpeditedShippingDate? = null
) : Parcelable
