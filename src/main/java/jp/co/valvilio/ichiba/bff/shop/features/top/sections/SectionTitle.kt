/*
 * A title section whose text comes from the JSON key "text", the same key the text section uses.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTitle(
    @SerializedName("text") val text: String? = null
) : TopSection(TopSectionDeserializer.SectionType.Title.type)
