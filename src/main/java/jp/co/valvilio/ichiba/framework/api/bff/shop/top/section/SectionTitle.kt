/*
 * Title top section holding text, an image URL and a raw displayType string that is kept private
 * for parsing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTitle(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("displayType")
    private val _displayType: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.Title.type) {
    /**
     * Re-parsed from the raw string on every access and never cached.
     */
    val displayType: DisplayType?
        get() = DisplayType.parse(_displayType)
}
