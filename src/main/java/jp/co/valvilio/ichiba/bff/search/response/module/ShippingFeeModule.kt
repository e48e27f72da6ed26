/*
 * Turns a generic SearchDynamicModule into a shipping-fee module whose JSON "data" object becomes
 * ShippingFeeData. The source is serialized with plain Gson, then parsed back with a Gson that
 * applies DataExclusionStrategy.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingFeeModule(
    @SerializedName("data")
    val shippingFeeData: ShippingFeeData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun SearchDynamicModule?.asShippingFeeModule(): ShippingFeeModule? {
            return try {
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                    .fromJson(Gson().toJson(this), ShippingFeeModule::class.java)
            } catch (ex: Throwable) {
                null
            }
        }
    }
}
