/*
 * Holds an in-shop ranking read from JSON by Gson and passed between Android components as a
 * Parcelable: title, validity period, update date and ranked items.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.shopranking


import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave properties null; dates stay raw strings, and the ranking list may contain null
 * entries.
 */
@Parcelize
data class InShopRanking(
    @SerializedName("rankingValidityEndDate")
    val validityEndDate: String? = null,

    @SerializedName("rankingValidityStartDate")
    val validityStartDate: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("shopRankingList")
    val shopRankingList: List<ShopRankingListItem?>? = null,

    @SerializedName("rankingUpdateDate")
    val updateDate: String? = null
) : Parcelable
