/*
 * Holds the list of in-shop keywords for a section of a shop top page.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Its TopSection type is always the InShopKeywordsType string.
 */
@Parcelize
data class SectionKeywords(
    @SerializedName("keywords")
    val keywords: List<Keyword>? = null
) : TopSection(TopSectionDeserializer.SectionType.InShopKeywordsType.type)
