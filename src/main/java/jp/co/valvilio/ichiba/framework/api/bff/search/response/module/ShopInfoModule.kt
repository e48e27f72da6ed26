/*
 * Wraps shop details under the JSON key "data", and turns a generic search module into one by a
 * Gson round trip.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class ShopInfoModule(
    @SerializedName("data")
    val data: ShopInfoData? = null
) {
    companion object {
        fun SearchDynamicModule.asShopInfoModule(): ShopInfoModule? {
            return try {
                val gson = GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                // A plain Gson writes the receiver, then the configured Gson reads it back; any
                // Throwable gives null.
                gson.fromJson(Gson().toJson(this), ShopInfoModule::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
