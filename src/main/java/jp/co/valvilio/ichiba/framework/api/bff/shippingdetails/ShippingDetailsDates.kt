/*
 * Pairs an optional delivery date with an optional expedited-shipping entry, both parsed by Gson
 * and carried together as one Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each nested field to the Parcel, so each nested type must itself be Parcelable.
 */
@Parcelize
data class ShippingDetailsDates(
    @SerializedName("deliveryDate") val deliveryDate: ShippingDetailsDeliveryDate? = null,
    @SerializedName("expeditedShipping") val expeditedShipping: ShippingDetailsExpeditedShipping? = null
) : Parcelable
