/*
 * Models a search module whose data key holds a BannerData, reached from a generic
 * SearchDynamicModule by a JSON round trip.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentModule(
    @SerializedName("data") val bannerData: BannerData? = null,
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Writes the receiver to JSON, reparses it as ContentModule with DataExclusionStrategy,
         * and turns any thrown exception into null.
         */
        fun SearchDynamicModule.asContentModule(): ContentModule? = kotlin.runCatching {
            GsonBuilder()
                .setExclusionStrategies(
                    DataExclusionStrategy()
                )
                .create()
                .fromJson(Gson().toJson(this), ContentModule::class.java)
        }.getOrNull()
    }
}
