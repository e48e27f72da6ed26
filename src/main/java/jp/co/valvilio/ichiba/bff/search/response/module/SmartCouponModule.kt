/*
 * Wraps a SmartCouponData under the JSON key data as one kind of search dynamic module.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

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
        fun SearchDynamicModule?.asSmartCouponModule(): SmartCouponModule? {
            // Turns any module into this type by serialising it with a plain Gson and parsing it
            // back with DataExclusionStrategy; any thrown exception yields null.
            return runCatching {
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(Gson().toJson(this), SmartCouponModule::class.java)
            }.getOrNull()
        }
    }
}
