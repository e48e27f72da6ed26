/*
 * A top-page ranking section that pairs a display format with ranking data; both are read from
 * JSON and stay null when absent.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections


import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData

import kotlinx.parcelize.Parcelize

/**
 * The superclass call sets type to the item-ranking constant instead of reading it from this
 * section's fields.
 */
@Parcelize
data class SectionRanking(
    @SerializedName("displayFormat") val displayFormat: DisplayFormat? = null,
    @SerializedName("rankingData") val rankingData: ShopRankingData? = null
) : TopSection(TopSectionDeserializer.SectionType.ItemRanking.type)
