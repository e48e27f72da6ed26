/*
 * Turns a generic SearchDynamicModule into a brand-banner module by serializing it to JSON and
 * parsing it back, which maps the module's data key onto BrandBannerData.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandBannerModule(
    @SerializedName("data")
    val brandBannerData: BrandBannerData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        @Suppress("unused")
        fun SearchDynamicModule.asBrandBanner(): BrandBannerModule? {
            return try {
                // Serializes the receiver with a plain Gson, then parses it as BrandBannerModule
                // with DataExclusionStrategy applied; any Throwable in either step yields null
                // instead.
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                gson.fromJson(Gson().toJson(this), BrandBannerModule::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
