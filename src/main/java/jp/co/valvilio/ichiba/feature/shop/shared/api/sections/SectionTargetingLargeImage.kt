/*
 * Holds a large-image section with an optional title and list of images, filled by Gson from the
 * named JSON keys and passable as a Parcelable. Equality and hashing cover displayFormat, title
 * and images in that order, and ignore the inherited type and order.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionTargetingLargeImage(
    @field:SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @field:SerializedName("title")
    val title: ImageTitle? = null,
    @field:SerializedName("images")
    val images: List<Images?>? = null
) : TopSection(TopSectionDeserializer.SectionType.TargetingLargeImageType.type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionTargetingLargeImage) return false

        if (displayFormat != other.displayFormat) return false
        if (title != other.title) return false
        // List equality goes element by element, so the same images in another order, or with null
        // entries in other places, make two sections unequal.
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayFormat?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SectionTargetingLargeImage(" +
                "displayFormat=$displayFormat, " +
                "title=$title, " +
                "images=$images" +
                ")"
    }
}
