/*
 * A top-page section that holds links read from the JSON key "links"; the list and each entry may
 * be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections


import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionLink(
    @SerializedName("links") val links: List<Link?>? = null
) : TopSection(TopSectionDeserializer.SectionType.Link.type)
