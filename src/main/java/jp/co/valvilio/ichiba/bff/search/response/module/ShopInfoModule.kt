/*
 * Converts a generic SearchDynamicModule into a ShopInfoModule by the same JSON round trip as
 * ShippingFeeModule, but this class is neither Parcelable nor a SearchDynamicModule subclass.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class ShopInfoModule(
    @SerializedName("data")
    val data: ShopInfoData? = null
) {
    companion object {
        fun SearchDynamicModule?.asShopInfoModule(): ShopInfoModule? {
            return try {
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                    .fromJson(Gson().toJson(this), ShopInfoModule::class.java)
            } catch (ex: Throwable) {
                null
            }
        }
    }
}
