/*
 * Gson-mapped parcelable wrapper that reads the JSON key itemRankingInfo into rankingItemInfo,
 * which defaults to null.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(

	@SerializedName("itemRankingInfo")
	val rankingItemInfo: RankingItemInfo? = null
) : Parcelable
