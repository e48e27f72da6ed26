/*
 * Wraps facet data as one kind of search dynamic module and converts a generic module into it.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetModule(
    @SerializedName("data")
    val facetData: FacetData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        fun SearchDynamicModule?.asFacets(): FacetModule? {
            return try {
                // Serializes the receiver with a plain Gson, then parses that JSON back as
                // FacetModule with DataExclusionStrategy applied; a null receiver becomes JSON
                // null and yields null.
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(Gson().toJson(this), FacetModule::class.java)
            } catch (e: Throwable) {
                // Any failure yields null instead of propagating.
                null
            }
        }
    }
}
