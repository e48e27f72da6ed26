/*
 * Holds a title section with text, an optional image URL and a display type kept as the raw JSON
 * string, filled by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayType

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionTitle(
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("displayType")
    private val _displayType: String? = null,
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null
) : TopSection(TopSectionDeserializer.SectionType.TitleType.type)  {

    /**
     * Parsed again from the raw string on every read, and the stored string is never replaced by
     * the parsed value.
     */
    val displayType: DisplayType?
        get() = DisplayType.parse(_displayType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionTitle) return false

        if (text != other.text) return false
        // Compares the raw strings, not the parsed types, so two titles whose strings differ stay
        // unequal even if both parse to the same display type.
        if (_displayType != other._displayType) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (_displayType?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionTitle(" +
                "text=$text, " +
                "_displayType=$_displayType, " +
                "imageUrl=$imageUrl" +
                ")"
    }
}
