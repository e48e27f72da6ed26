/*
 * Recasts a SearchSuggestion as a link suggestion by writing it to JSON and reading it back into
 * this Parcelable class, keeping only what maps to "data".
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
data class SearchSuggestionTypeLink(
    @SerializedName("data")
    val data: SearchSuggestionLinkData? = null
) : Parcelable {
    /**
     * Null when data is absent or carries no link.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val linkData: SearchSuggestionLink? get() = data?.link
    companion object {
        fun SearchSuggestion.asLink(): SearchSuggestionTypeLink? {
            return try {
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                // The source is serialized with default Gson, and DataExclusionStrategy applies
                // only while reading into SearchSuggestionTypeLink.
                gson.fromJson(Gson().toJson(this), SearchSuggestionTypeLink::class.java)
            } catch (e: Throwable) {
                // Any exception or error during conversion yields null.
                null
            }
        }
    }
}
