/*
 * Holds a plain text section whose only payload is a nullable string, and equality and hash rest
 * on that string alone, so two sections with null text are equal and hash to 0.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionText(
    @field:SerializedName("text")
    val text: String? = null
) : TopSection(TopSectionDeserializer.SectionType.TextType.type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionText) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SectionText(" +
                "text=$text" +
                ")"
    }
}
