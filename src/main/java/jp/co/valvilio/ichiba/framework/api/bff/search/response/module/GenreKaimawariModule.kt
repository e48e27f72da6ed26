/*
 * Converts a generic SearchDynamicModule into a module whose data carries GenreKaimawariData. It
 * does this by writing the receiver to JSON and reading that JSON back as this type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreKaimawariModule(
    @SerializedName("data")
    val data: GenreKaimawariData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {

        /// Convert SearchDynamicModule to GenreKaimawariModule
        fun SearchDynamicModule.asGenreKaimawariModule(): GenreKaimawariModule? {
            // Any exception while writing or parsing is caught, so a failed conversion returns
            // null instead of throwing.
            return runCatching {
                // DataExclusionStrategy is set only on the reading Gson, not on the plain Gson
                // that writes the receiver.
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create().fromJson(
                        Gson().toJson(this),
                        GenreKaimawariModule::class.java
                    )
            }.getOrNull()
        }

    }
}
