package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeModule(
    @SerializedName("data")
    val data: ShippingFeeFilterData
) : SearchDynamicModule(), Parcelable {

    companion object {
        const val MODULE_ID = "ichiba_filters_shipping_fee"
        const val SHIPPING_FEE_FILTER_ID = "shipping-fee-filter"

        /**
         * Round-trips through JSON: a plain Gson writes this module, then a Gson with
         * DataExclusionStrategy reads it as ShippingFeeModule. Any Throwable or a missing
         * data element returns null.
         */
        fun SearchDynamicModule.asShippingFeeModule(): ShippingFeeModule? = try {
            GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                .create().fromJson(Gson().toJson(this), ShippingFeeModule::class.java)
                ?.takeIf { (it.data as ShippingFeeFilterData?) != null }
        } catch (ex: Throwable) {
            null
        }
    }
}
