/*
 * Large-image top section with a display format, an optional title and an image list; the list and
 * each of its elements may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTargetingLargeImage(
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("title")
    val title: ImageTitle? = null,
    @SerializedName("images")
    val images: List<Images?>? = null,
) : TopSection(type = TopSectionDeserializer.SectionType.TargetingLargeImage.type)
