/*
 * Turns a generic SearchDynamicModule into a typed related-keywords module by a JSON round trip,
 * so that its raw data element is parsed as RelatedKeywordsData.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedKeywordsModule(
    @SerializedName("data")
    val data: RelatedKeywordsData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        fun SearchDynamicModule.asRelatedKeywordsModule(): RelatedKeywordsModule? {
            return try {
                // Gson writes private fields too, so the raw data element appears under the data
                // key.
                val json = Gson().toJson(this)
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(json, RelatedKeywordsModule::class.java)
            } catch (e: Throwable) {
                // Any Gson failure yields null rather than an exception.
                null
            }
        }
    }
}
