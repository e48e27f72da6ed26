/*
 * Converts a generic search module into a brand banner module by sending it through JSON: a plain
 * Gson serializes the receiver, then a Gson configured with DataExclusionStrategy reads that JSON
 * back as this type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Brand Banner module response data
 *
 * @property brandBannerData [BrandBannerData]
 */
@Parcelize
data class BrandBannerModule(
    @SerializedName("data")
    val brandBannerData: BrandBannerData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {

        /**
         * A failure in either step, including Errors, makes this return null instead of throwing.
         */
        fun SearchDynamicModule.asBrandBannerModule(): BrandBannerModule? {
            return try {
                val processedModuleJson = Gson().toJson(this)

                (GsonBuilder()).setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(processedModuleJson, BrandBannerModule::class.java)
            } catch (throwable: Throwable) {
                null
            }
        }
    }
}
