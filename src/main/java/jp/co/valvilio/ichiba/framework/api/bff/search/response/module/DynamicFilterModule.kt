/*
 * Wraps a DynamicFilterBanner under the data key, reached from a generic SearchDynamicModule
 * through Gson.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFilterModule(
    @SerializedName("data") val data: DynamicFilterBanner? = null,
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Plain Gson writes the receiver, then a Gson with DataExclusionStrategy reads it as
         * DynamicFilterModule; a mismatched data shape makes Gson throw, and runCatching turns
         * that into null.
         */
        fun SearchDynamicModule.asDynamicFilterModule(): DynamicFilterModule? {
            return kotlin.runCatching {
                GsonBuilder()
                    .setExclusionStrategies(
                        DataExclusionStrategy()
                    )
                    .create()
                    .fromJson(Gson().toJson(this), DynamicFilterModule::class.java)
            }.getOrNull()
        }
    }
}
