/*
 * Delivery filter model read by Gson from search-response JSON and passed between Android
 * components as a Parcelable; all fields are nullable and default to null. The companion's
 * extension picks the option marked by the default value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFilterData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("multi") val multi: Boolean? = null,
    @SerializedName("options") val options: List<DeliveryFilterDataOption?>? = null,
    @SerializedName("properties") val properties: List<DeliveryFilterDataProperty?>? = null
) : Parcelable {
    companion object {
        const val DCP_FILTER = "dcp-filter"

        // First option that has a property whose value is the default ("clear") value.
        fun List<DeliveryFilterDataOption?>?.getDefaultOption(): DeliveryFilterDataOption? {
            // A null receiver list is treated as empty, so the result is null.
            for (option: DeliveryFilterDataOption? in this ?: listOf()) {
                // Null options, property lists and properties are skipped; the first option in
                // list order with an exact match wins.
                if (option?.properties?.firstOrNull { property: DeliveryFilterDataProperty? -> property?.value == DELIVERY_DAY_FILTER_DEFAULT_VALUE } != null) {
                    return option
                }
            }
            return null
        }

        const val DELIVERY_DAY_FILTER_DEFAULT_VALUE = "clear"
        const val DELIVERY_DAY_FILTER_ID = "delivery-day-filter"
    }
}
