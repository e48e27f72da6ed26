/*
 * Maps an item's ranking entry from the search response through Gson keys. Its genre, rank and url
 * are all nullable, mutable vars.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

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
