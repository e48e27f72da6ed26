/*
 * Converts a generic search module into an AdModule by a JSON round trip, with null standing for
 * any failure.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdModule(
    @SerializedName("data")
    val data: AdContentData? = null,
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun SearchDynamicModule?.asAdContent(): AdModule? {
            return try {
                // The receiver is serialized by its runtime type, then read back as AdModule
                // through DataExclusionStrategy; a null receiver yields null.
                val json = Gson().toJson(this)
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create().fromJson(json, AdModule::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
