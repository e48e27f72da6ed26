/*
 * Gson model that pairs the expected delivery window with the selectable delivery dates of a
 * shipping-details response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both parts may be null, and Parcelize lets the whole value travel in a Bundle or Intent.
 */
@Parcelize
data class ShippingDetailsDeliveryDate(
        @SerializedName("expectedDateTime")
        val expectedDateTime: ShippingDetailsExpectedDeliveryDate? = null,
        @SerializedName("selectableDateTime")
        val selectableDateTime: ShippingDetailsSelectableDeliveryDate? = null
) : Parcelable
