/*
 * Plain-text top section tagged SectionType.Text; a missing text field leaves text null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionText(
    @SerializedName("text")
    val text: String? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.Text.type)
