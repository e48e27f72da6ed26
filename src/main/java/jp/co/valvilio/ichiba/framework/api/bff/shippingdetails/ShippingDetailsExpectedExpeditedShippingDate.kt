/*
 * Holds the start and end of an expected expedited delivery window as raw strings read from JSON
 * by Gson, with no date parsing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsExpectedExpeditedShippingDate(
    @SerializedName("end") val end: String? = null,
    @SerializedName("start") val start: String? = null
) : Parcelable
