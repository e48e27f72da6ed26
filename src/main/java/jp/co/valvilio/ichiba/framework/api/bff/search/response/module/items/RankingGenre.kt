/*
 * Gson fills this genre from the JSON keys id and text; it nests in Ranking.genre, and absent keys
 * stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingGenre(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Parcelable
