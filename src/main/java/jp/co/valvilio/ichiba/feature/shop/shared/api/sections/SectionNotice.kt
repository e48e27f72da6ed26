/*
 * Holds the list of shop notices for a section of a shop top page.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Passes the fixed ShopNoticeType string to TopSection.
 */
@Parcelize
data class SectionNotice(
    @SerializedName("notices")
    val notices: List<Notice>? = null
) : TopSection(TopSectionDeserializer.SectionType.ShopNoticeType.type)
