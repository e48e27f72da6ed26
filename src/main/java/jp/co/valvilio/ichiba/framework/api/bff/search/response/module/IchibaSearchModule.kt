/*
 * Holds a search module's "data" payload and turns a generic SearchDynamicModule into this typed
 * form by serializing it to JSON with a plain Gson and parsing that JSON back with a Gson that
 * uses DataExclusionStrategy.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IchibaSearchModule(
    @SerializedName("data")
    val data: SearchResultData? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        fun asIchibaSearchModule(module: SearchDynamicModule): IchibaSearchModule? {
            // Any exception from serializing or parsing is caught, and the caller gets null
            // instead.
            return runCatching {
                val json = Gson().toJson(module)
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy()).create()
                    .fromJson(json, IchibaSearchModule::class.java)
            }.getOrNull()
        }
    }
}
