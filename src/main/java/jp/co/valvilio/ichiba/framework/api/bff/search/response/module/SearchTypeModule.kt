/*
 * Converts a generic SearchDynamicModule into this typed search-type module by writing it to JSON
 * and reading it back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTypeModule(
    @SerializedName("data") val data: SearchTypeData? = null,
) : SearchDynamicModule(),
    Parcelable {

    companion object {
        /**
         * A plain Gson writes the receiver using its runtime class. A second Gson with
         * DataExclusionStrategy reads the JSON back. Any exception at either step gives null.
         */
        fun SearchDynamicModule.asSearchTypeModule(): SearchTypeModule? = runCatching {
            val gson = GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
            val json = Gson().toJson(this)
            gson.fromJson(json, SearchTypeModule::class.java)
        }.getOrNull()
    }
}
