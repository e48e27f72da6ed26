/*
 * Converts a generic search module into a brand filter module by sending it through JSON: a plain
 * Gson serializes the argument, then a Gson configured with DataExclusionStrategy parses that JSON
 * as this type and fills its "data" field.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Brand Filter module response data
 *
 * @property brandFilterData [BrandFilterData]
 */
@Parcelize
data class BrandFilterModule(
    @SerializedName("data")
    val brandFilterData: BrandFilterData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {

        /**
         * Takes the module as a parameter rather than as an extension receiver. Any Throwable
         * raised during the conversion makes it return null.
         */
        fun asBrandFilterModule(module: SearchDynamicModule): BrandFilterModule? {
            return try {
                val processedModuleJson = Gson().toJson(module)

                (GsonBuilder()).setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(processedModuleJson, BrandFilterModule::class.java)
            } catch (throwable: Throwable) {
                null
            }
        }
    }
}
