/*
 * A top-page text section whose body comes from the JSON key "text" and may be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionText(
    @SerializedName("text") val text: String? = null
) : TopSection(TopSectionDeserializer.SectionType.Text.type)
