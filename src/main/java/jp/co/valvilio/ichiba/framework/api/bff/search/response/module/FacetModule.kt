/*
 * Turns a generic search module into a typed facet module by writing it to JSON and reading it
 * back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetModule(
    @SerializedName("data") val facetData: FacetData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun asFacetModule(module: SearchDynamicModule): FacetModule? = runCatching {
            // Gson.toJson writes the fields of the module's runtime class. The reverse parse
            // applies DataExclusionStrategy, and runCatching turns any thrown error into null.
            GsonBuilder()
                .setExclusionStrategies(DataExclusionStrategy())
                .create()
                .fromJson(Gson().toJson(module), FacetModule::class.java)
        }.getOrNull()
    }
}
