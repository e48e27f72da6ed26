/*
 * Parcelable Gson model of one filter choice, pairing a title with a nullable numeric value.
 */
package jp.co.valvilio.ichiba.bff.ranking.item.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemFilterOption(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: Int? = null
) : Parcelable
