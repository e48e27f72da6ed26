/*
 * Gives a keyword-typed view of a SearchSuggestion: the suggestion is written to JSON and read
 * back as this Parcelable class, and Gson drops every key except "data".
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
data class SearchSuggestionTypeKeyword(
    @SerializedName("data")
    val data: SearchSuggestionKeywordData? = null
) : Parcelable {
    /**
     * Shortcut to the nested keyword, null if either level is absent.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val keywordData: SearchSuggestionKeyword? get() = data?.keyword

    companion object {
        fun SearchSuggestion.asKeyword(): SearchSuggestionTypeKeyword? {
            return try {
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                // The two Gson instances differ: the exclusion strategy is registered only on the
                // one that parses.
                gson.fromJson(Gson().toJson(this), SearchSuggestionTypeKeyword::class.java)
            } catch (e: Throwable) {
                // Callers get null on any failure and must check for it.
                null
            }
        }
    }
}
