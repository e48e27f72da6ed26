/*
 * Carries the ranking's update time and validity window as unparsed strings, alongside the ranking
 * entries. Every field is nullable and defaults to null, so absent JSON keys leave it null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.ranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopRankingData(
    @SerializedName("rankingUpdateDate")
    val rankingUpdateDate: String? = null,
    @SerializedName("rankingValidityEndDate")
    val rankingValidityEndDate: String? = null,
    @SerializedName("rankingValidityStartDate")
    val rankingValidityStartDate: String? = null,
    @SerializedName("shopRankingList")
    val shopRankingList: List<ShopRankingListItem?>? = null
): Parcelable
