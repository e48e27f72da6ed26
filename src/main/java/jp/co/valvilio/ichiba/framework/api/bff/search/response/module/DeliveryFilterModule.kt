/*
 * Turns a generic search module into its delivery-filter form and finds filters in it by id.
 * Conversion writes the module to JSON and parses it back with an exclusion strategy.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFilterModule(
    @SerializedName("data") val deliveryFilterSectionData: DeliveryFilterSectionData? = null
): SearchDynamicModule(), Parcelable {
    companion object {
        const val MODULE_ID = "ichiba_filters_delivery"
        fun SearchDynamicModule?.asDeliveryFilterModule() = runCatching {
            // Any exception during the JSON round trip makes the result null instead of being
            // thrown.
            GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create().fromJson(Gson().toJson(this), DeliveryFilterModule::class.java)
        }.getOrNull()

        /**
         * Each lookup returns the first non-null entry whose id matches, or null when the section,
         * the list or a match is missing.
         */
        fun DeliveryFilterModule.getDcpFilter() = deliveryFilterSectionData?.filters?.firstOrNull{ it?.id == "dcp-filter" }
        fun DeliveryFilterModule.getDeliveryDateFilter()= deliveryFilterSectionData?.filters?.firstOrNull{ it?.id == "delivery-day-filter" }
    }
}
