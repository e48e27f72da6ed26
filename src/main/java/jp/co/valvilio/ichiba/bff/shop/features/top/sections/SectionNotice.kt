/*
 * A top-page section that holds notices from the JSON key "notices"; the list and its entries may
 * be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionNotice(
    @SerializedName("notices") val notices: List<Notice?>? = null
) : TopSection(TopSectionDeserializer.SectionType.ShopNotice.type)
