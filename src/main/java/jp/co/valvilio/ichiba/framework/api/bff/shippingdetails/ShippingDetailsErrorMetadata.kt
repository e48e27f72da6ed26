/*
 * Gson model of the metadata attached to a shipping-details error, holding a cause, an invalid
 * value and a name as strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three are nullable, and nothing here checks that any of them is set.
 */
@Parcelize
data class ShippingDetailsErrorMetadata(
        @SerializedName("cause")
        val cause: String? = null,
        @SerializedName("invalidValue")
        val invalidValue: String? = null,
        @SerializedName("name")
        val name: String? = null
) : Parcelable
