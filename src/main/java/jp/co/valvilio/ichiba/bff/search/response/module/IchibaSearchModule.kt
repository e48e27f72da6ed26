/*
 * Models a search module whose "data" entry is a SearchResultData, and converts any
 * SearchDynamicModule into one by writing it to JSON and parsing it back.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaSearchModule(

    @SerializedName("data")
    val data: SearchResultData? = null

) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Parsing keeps only fields whose JSON names match this class, so a receiver of another
         * kind can still yield a module, possibly with null data.
         */
        fun SearchDynamicModule.asIchibaSearch(): IchibaSearchModule? {
            // Exceptions are turned into a null result.
            return runCatching {
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(
                        Gson().toJson(this),
                        IchibaSearchModule::class.java
                    )
            }.getOrNull()
        }
    }

}
