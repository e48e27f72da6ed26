/*
 * Holds shop top keywords, with its TopSection type fixed to the deserializer's Keywords section
 * type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionKeywords(
    @SerializedName("keywords")
    val keywords: List<Keyword?>? = null
) : TopSection(TopSectionDeserializer.SectionType.Keywords.type)
