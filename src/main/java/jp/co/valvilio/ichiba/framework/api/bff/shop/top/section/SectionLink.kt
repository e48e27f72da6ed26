/*
 * Holds shop top links; its TopSection type is fixed to the deserializer's Link section type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionLink(
    @SerializedName("links")
    val links: List<Link?>? = null
) : TopSection(TopSectionDeserializer.SectionType.Link.type)
