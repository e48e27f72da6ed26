/*
 * Holds the question block of a suggest response, and Gson reads its short JSON keys q, v and ab
 * into these nullable properties.
 */
package jp.co.valvilio.ichiba.api.search.suggest.response.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSuggestQuestion(
    @SerializedName("q")
    val query: String? = null,
    @SerializedName("v")
    val version: String? = null,
    @SerializedName("ab")
    val abParam: String? = null
) : Parcelable
