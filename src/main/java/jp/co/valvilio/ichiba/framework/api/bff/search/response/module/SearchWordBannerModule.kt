/*
 * Typed banner module made from a generic SearchDynamicModule by a JSON round trip, the same way
 * as the search-type module.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchWordBannerModule(
    @SerializedName("data") val bannerData: SearchWordBannerData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * A default Gson writes the receiver, and a Gson with DataExclusionStrategy reads it back,
         * so the "data" key fills bannerData. A failure gives null.
         */
        fun SearchDynamicModule.asSearchWordBannerModule(): SearchWordBannerModule? = runCatching {
            val gson = GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
            val json = Gson().toJson(this)
            gson.fromJson(json, SearchWordBannerModule::class.java)
        }.getOrNull()
    }
}
