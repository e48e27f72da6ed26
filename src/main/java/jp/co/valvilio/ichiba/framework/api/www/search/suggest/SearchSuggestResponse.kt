/*
 * Gson model of a suggestion reply, holding the suggestion entries and the question they answer.
 * The list, its entries and the question may each be null.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchSuggestResponse(
    @SerializedName("suggestions") val suggestions: List<SearchSuggestion?>? = null,
    @SerializedName("question") val question: SearchSuggestQuestion? = null
) : Parcelable
