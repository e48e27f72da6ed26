/*
 * Gson model of the question part of a SearchSuggestResponse, mapping the short JSON keys q, v and
 * ab. Each field stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchSuggestQuestion(
    @SerializedName("q") val query: String? = null,
    @SerializedName("v") val version: String? = null,
    @SerializedName("ab") val abParam: String? = null
) : Parcelable
