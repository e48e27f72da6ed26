/*
 * Turns any SearchDynamicModule into a ContentModule by writing it to JSON with a default Gson and
 * reading that JSON back, with banner data under the data key, through a Gson that skips fields
 * matched by DataExclusionStrategy.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentModule(
    @SerializedName("data")
    val bannerData: BannerData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        fun SearchDynamicModule?.asContentModule(): ContentModule? {
            // A failure at either step gives null rather than an exception, and a null receiver
            // also yields null.
            return runCatching {
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson<ContentModule>(Gson().toJson(this), ContentModule::class.java)
            }.getOrNull()
        }
    }
}
