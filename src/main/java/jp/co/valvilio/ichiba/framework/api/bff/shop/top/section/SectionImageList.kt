/*
 * Holds a shop top image section, read by Gson and made Parcelable; parentType is passed on to
 * TopSection unchanged.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionImageList(
    val parentType: String? = null,
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("images")
    val images: List<Image?>? = null
) : TopSection(parentType)
