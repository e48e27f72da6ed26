/*
 * Holds the list of hyperlinks for a section of a shop top page.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Passes the fixed HyperlinkType string to TopSection.
 */
@Parcelize
data class SectionLink(
    @SerializedName("links")
    val links: List<Link>? = null
) : TopSection(TopSectionDeserializer.SectionType.HyperlinkType.type)
