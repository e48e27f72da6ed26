/*
 * Ranking top section pairing a display format with ShopRankingData; both default to null, and the
 * constructor fixes the type tag to SectionType.ItemRanking.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionRanking(
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("rankingData")
    val rankingData: ShopRankingData? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.ItemRanking.type)
