/*
 * Title section carrying optional text; its constructor hands the base class the TITLE type string
 * from TopSectionDeserializer's registry.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.sections

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTitle(
    @SerializedName("text") val text: String? = null
) : TopSection(TopSectionDeserializer.SectionType.Title.type)
