/*
 * A Parcelable search module carrying SmartCouponData under the JSON key "data", obtainable from
 * any SearchDynamicModule by a Gson round trip.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponModule(
    @SerializedName("data")
    var smartCouponData: SmartCouponData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun SearchDynamicModule.asSmartCouponModule(): SmartCouponModule? {
            return try {
                val gson = GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                // Failures of any kind in serializing or parsing give null instead of throwing.
                gson.fromJson(Gson().toJson(this), SmartCouponModule::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
