/*
 * Holds the in-shop ranking section of a shop top page, filled by Gson from the JSON keys named in
 * SerializedName and passable as a Parcelable. Its type string comes from the deserializer's
 * section type, and equals and hashCode use only its two own fields, never the inherited type or
 * order.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionRanking(
    @field:SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @field:SerializedName("rankingData")
    val rankingData: ShopRankingData? = null
) : TopSection(TopSectionDeserializer.SectionType.InShopRankingType.type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionRanking) return false

        if (displayFormat != other.displayFormat) return false
        if (rankingData != other.rankingData) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so with displayFormat null and rankingData hashing to 7 the result is
        // 31 * 0 + 7 = 7.
        var result = displayFormat?.hashCode() ?: 0
        result = 31 * result + (rankingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionRanking(" +
                "displayFormat=$displayFormat, " +
                "rankingData=$rankingData" +
                ")"
    }
}
