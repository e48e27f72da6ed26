/*
 * Notice-list top section; the constructor passes only the ShopNotice type tag, leaving order at
 * its default.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionNotice(
    @SerializedName("notices")
    val notices: List<Notice?>? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.ShopNotice.type)
