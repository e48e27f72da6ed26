/*
 * Wraps a product-filter tutorial payload, read from the JSON key data, as a Parcelable search
 * module.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterTutorialModule(
    @SerializedName("data")
    val data: ProductFilterTutorial? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Serializes the receiver with a default Gson, then parses that JSON with
         * DataExclusionStrategy applied. Any exception in either step is caught, so a failed
         * conversion returns null.
         */
        fun SearchDynamicModule.asProductFilterTutorialModule() = kotlin.runCatching {
            GsonBuilder()
                .setExclusionStrategies(DataExclusionStrategy())
                .create()
                .fromJson(Gson().toJson(this), ProductFilterTutorialModule::class.java)
        }.getOrNull()
    }
}
