/*
 * Gson model of the expected delivery window, with start, end and cut-off times kept as raw
 * strings beside a list of errors.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The date strings are never parsed here, and both the errors list and each of its entries may be
 * null.
 */
@Parcelize
data class ShippingDetailsExpectedDeliveryDate(
        @SerializedName("cutOffDateTime")
        val cutOffDateTime: String? = null,
        @SerializedName("end")
        val end: String? = null,
        @SerializedName("errors")
        val errors: List<ShippingDetailsError?>? = null,
        @SerializedName("start")
        val start: String? = null
) : Parcelable
