/*
 * Wraps a DynamicFilterBanner under the JSON key "data" as a SearchDynamicModule subtype, and
 * provides an extension that re-reads any SearchDynamicModule as this type, so a generic module
 * can be turned into a typed one.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFilterModule(
    @SerializedName("data")
    val data: DynamicFilterBanner? = null,
) : SearchDynamicModule(),
    Parcelable {
    companion object {
        fun SearchDynamicModule.asDynamicFilter(): DynamicFilterModule? =
            try {
                // Converts by JSON round trip: a plain Gson writes the receiver using its runtime
                // class, then a Gson with DataExclusionStrategy parses that text as
                // DynamicFilterModule.
                val data =
                    GsonBuilder()
                        .setExclusionStrategies(DataExclusionStrategy())
                        .create()
                        .fromJson(
                            Gson().toJson(this@asDynamicFilter),
                            DynamicFilterModule::class.java,
                        )
                data
            } catch (tr: Throwable) {
                null
            }
    }
}
