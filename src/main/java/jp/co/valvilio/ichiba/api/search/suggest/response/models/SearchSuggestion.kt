/*
 * Gson-mapped, parcelable model of one search suggestion; type stays a raw string, and every field
 * defaults to null.
 */
package jp.co.valvilio.ichiba.api.search.suggest.response.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSuggestion(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: SearchSuggestDataType? = null
) : Parcelable
