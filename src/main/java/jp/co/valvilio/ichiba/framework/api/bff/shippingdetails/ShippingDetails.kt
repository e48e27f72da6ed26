/*
 * Holds three optional shipping-detail entries, read by Gson from the JSON keys standard, base and
 * first.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so the class also has a no-argument constructor and a missing
 * JSON key leaves its field null.
 */
@Parcelize
data class ShippingDetails(
    @SerializedName("standard") val standard: ShippingDetailsInfoData? = null,
    @SerializedName("base") val base: ShippingDetailsInfoData? = null,
    @SerializedName("first") val first: ShippingDetailsInfoData? = null
) : Parcelable
