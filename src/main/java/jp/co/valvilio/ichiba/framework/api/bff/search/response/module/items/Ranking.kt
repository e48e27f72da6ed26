/*
 * Gson maps one ranking entry from the JSON keys genre, rank and url; any absent key leaves its
 * field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Ranking(
    @SerializedName("genre")
    var genre: RankingGenre? = null,
    @SerializedName("rank")
    var rank: Int? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable
