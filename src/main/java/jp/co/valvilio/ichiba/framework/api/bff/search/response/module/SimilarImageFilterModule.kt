/*
 * A Parcelable search module holding one Item under the JSON key "data", obtainable from any
 * SearchDynamicModule.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarImageFilterModule(
    @SerializedName("data")
    val data: Item? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun SearchDynamicModule.asSimilarImageFilterModule(): SimilarImageFilterModule? {
            return try {
                val gson = GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                // Re-encodes the receiver with a plain Gson and decodes it through the
                // exclusion-strategy Gson, so missing fields stay null; any Throwable gives null.
                gson.fromJson(Gson().toJson(this), SimilarImageFilterModule::class.java)
            } catch (e: Throwable) {
                null
            }

        }
    }
}
