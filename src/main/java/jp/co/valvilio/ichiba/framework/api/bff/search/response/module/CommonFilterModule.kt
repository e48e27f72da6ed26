/*
 * Wraps filter data as a search module and converts a generic module into this type, but only when
 * its id equals the requested one; the constants are ids that callers compare against.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFilterModule(
    @SerializedName("data")
    val data: CommonFilterData
) : SearchDynamicModule(), Parcelable {

    companion object {
        const val DCP_FILTER_ID = "dcp-filter"

        const val DELIVERY_DAY_FILTER_ID = "delivery-day-filter"
        const val DELIVERY_DAY_FILTER_DEFAULT_VALUE = "clear"

        const val SHIPPING_FEE_FILTER_ID = "shipping-fee-filter"

        const val HOMETOWN_TAX_FILTER_ID = "hometown_tax_filter"

        const val MODULE_ID_DELIVERY = "ichiba_filters_delivery"
        const val MODULE_ID_SHIPPING_FEE = "ichiba_filters_shipping_fee"
        const val MODULE_ID_HOMETOWN_TAX = "ichiba_filters_hometown_tax"

        fun asCommonFilterModule(module: SearchDynamicModule?, targetModuleId: String): CommonFilterModule? {
            return if (module?.id == targetModuleId) {
                try {
                    // Plain Gson first writes every field of the runtime object to JSON, then a
                    // Gson using DataExclusionStrategy parses that JSON as CommonFilterModule.
                    GsonBuilder()
                        .setExclusionStrategies(DataExclusionStrategy())
                        .create().fromJson(Gson().toJson(module), CommonFilterModule::class.java)
                } catch (e: Throwable) {
                    // Any failure in the round trip, including Errors, yields null instead of
                    // propagating.
                    null
                }
            } else {
                // A null module or a different id also gives null.
                null
            }
        }
    }
}
