/*
 * Parcelable Gson model of the search-type payload: the current mode as a SearchType, the mode
 * after a toggle as raw text, and a nullable flag for the lexical toggle link.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing key simply stays null.
 */
@Parcelize
data class SearchTypeData(
    @SerializedName("searchType") val searchType: SearchType? = null,
    @SerializedName("searchTypeAfterToggle") val searchTypeAfterToggle: String? = null,
    @SerializedName("showPureLexicalSearchTogglingLink") val showPureLexicalSearchTogglingLink: Boolean? = null,
) : Parcelable
