/*
 * Holds a selectable delivery-date range that Gson fills by JSON key: start, end, cut-off and
 * excluded dates stay unparsed strings, alongside any errors.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class ShippingDetailsSelectableDeliveryDate(
    @SerializedName("cutOffDateTime") val cutOffDateTime: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("errors") val errors: List<ShippingDetailsError>? = null,
    @SerializedName("excludedDates") val excludedDates: List<String>? = null,
    @SerializedName("start") val start: String? = null
) : Parcelable
