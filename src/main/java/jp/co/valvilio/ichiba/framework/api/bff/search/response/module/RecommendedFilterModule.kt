/*
 * Models the two filter modules a search response can carry as subclasses of one abstract type
 * that share a data block. A generic SearchDynamicModule becomes one of them by being serialized
 * back to JSON and parsed as the subclass its id selects.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

abstract class RecommendedFilterModule : SearchDynamicModule(), Parcelable {
    /**
     * Each subclass fills this from the JSON data key.
     */
    abstract val data: RecommendedFilterData

    @Parcelize
    data class Recommended(
        @SerializedName("data")
        override val data: RecommendedFilterData
    ) : RecommendedFilterModule()

    @Parcelize
    data class Active(
        @SerializedName("data")
        override val data: RecommendedFilterData
    ) : RecommendedFilterModule()

    companion object {
        /**
         * Only these two ids yield a typed module.
         */
        private const val RECOMMENDED_MODULE_ID = "ichiba_filters_recommended"
        private const val ACTIVE_MODULE_ID = "ichiba_filters_active"

        // Re-reads a generic module as the typed filter module matching its id; null on unknown id or failure.
        fun SearchDynamicModule?.asHeaderFilterModule(): RecommendedFilterModule? {
            return runCatching {
                // Only this parsing Gson applies DataExclusionStrategy; the default Gson below
                // does the serializing.
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                val json = Gson().toJson(this)
                // Example: id ichiba_filters_active parses as Active, while a null receiver has a
                // null id and falls to else.
                val filterModule: RecommendedFilterModule? = when (this?.id) {
                    ACTIVE_MODULE_ID -> gson.fromJson(json, Active::class.java)
                    RECOMMENDED_MODULE_ID -> gson.fromJson(json, Recommended::class.java)
                    else -> null
                }
                filterModule
            }.getOrNull()
        }
    }
}
