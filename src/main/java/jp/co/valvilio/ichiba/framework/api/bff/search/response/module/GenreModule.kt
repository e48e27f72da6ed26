/*
 * Reads a genre module from a search response and exposes its child genres. A generic
 * SearchDynamicModule becomes this type through a JSON round trip. The children property then
 * walks data, its parent and that parent's child list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre

import kotlinx.parcelize.Parcelize

/**
 * Because children falls back to an empty list when data, parent or the list is null, and drops
 * null entries, it never returns null.
 */
@Parcelize
data class GenreModule(
    @SerializedName("data")
    val data: GenreData? = null
) : SearchDynamicModule(), Parcelable {

    /**
     * Helper method to get the children of the GenreData object
     */
    val children: List<SearchGenre>
        get() = data?.parent?.children?.filterNotNull() ?: listOf()

    companion object {

        /// Convert SearchDynamicModule to GenreModule (genre type)
        fun SearchDynamicModule.asGenreModule(): GenreModule? {
            // Returns null when writing or parsing throws, so callers must handle a failed
            // conversion.
            return runCatching {
                // The plain Gson writes the receiver's fields, then the Gson built with
                // DataExclusionStrategy reads them into GenreModule.
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create().fromJson(Gson().toJson(this), GenreModule::class.java)
            }.getOrNull()
        }

    }
}
