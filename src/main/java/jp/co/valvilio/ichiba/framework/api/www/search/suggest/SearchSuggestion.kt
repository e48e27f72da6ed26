/*
 * Gson model of one suggestion entry. Its raw type string stays private and is exposed only as a
 * parsed SearchSuggestResultType.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SearchSuggestion(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("data") val data: @RawValue JsonElement? = null
) : Parcelable {
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getType(): SearchSuggestResultType? = SearchSuggestResultType.parse(type)
}
