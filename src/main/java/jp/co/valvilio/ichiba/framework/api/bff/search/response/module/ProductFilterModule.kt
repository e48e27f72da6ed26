/*
 * Wraps a single ProductFilterItem under the data key as one kind of SearchDynamicModule. Its
 * conversion re-reads a generic module as this type through a JSON round trip.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterModule(
    @SerializedName("data")
    val data: ProductFilterItem? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        /**
         * Cast the [SearchDynamicModule] to [ProductFilterModule]
         * @return [ProductFilterModule] if valid, null otherwise
         */
        fun SearchDynamicModule.asProductFilterModule(): ProductFilterModule? {
            // Any exception from writing or parsing yields null. A source without a data key still
            // gives a module, but its data is null.
            return runCatching {
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create().fromJson(
                        Gson().toJson(this),
                        ProductFilterModule::class.java
                    )
            }.getOrNull()
        }
    }

}
