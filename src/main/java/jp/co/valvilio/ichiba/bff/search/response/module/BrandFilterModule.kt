/*
 * Turns any SearchDynamicModule into a BrandFilterModule by writing it to JSON with a default Gson
 * and reading that JSON back with a Gson that skips fields matched by DataExclusionStrategy.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandFilterModule(
    @SerializedName("data")
    val brandFilterData: BrandFilterData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        fun SearchDynamicModule?.asBrandFilter(): BrandFilterModule? {
            // Any serialization or parsing failure gives null instead of an exception, and a null
            // receiver also ends up as null.
            return runCatching {
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson<BrandFilterModule>(Gson().toJson(this), BrandFilterModule::class.java)
            }.getOrNull()
        }
    }
}
