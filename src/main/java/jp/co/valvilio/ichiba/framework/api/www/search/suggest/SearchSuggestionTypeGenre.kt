/*
 * Reinterprets a generic SearchSuggestion as a genre suggestion by serializing it to JSON and
 * parsing that JSON back into this Parcelable wrapper, whose only mapped key is "data".
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.DataExclusionStrategy
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSuggestionTypeGenre(
    @SerializedName("data")
    val data: SearchSuggestionGenreData? = null
) : Parcelable {
    /**
     * Null when data is missing or holds no genre.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val genreData: SearchSuggestionGenre? get() = data?.genre
    companion object {
        fun SearchSuggestion.asGenre(): SearchSuggestionTypeGenre? {
            return try {
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                // Plain Gson writes the source, while the configured instance reads it, so
                // DataExclusionStrategy acts only on parsing.
                gson.fromJson(Gson().toJson(this), SearchSuggestionTypeGenre::class.java)
            } catch (e: Throwable) {
                // Throwable is caught, so even Errors become null.
                null
            }
        }
    }
}
