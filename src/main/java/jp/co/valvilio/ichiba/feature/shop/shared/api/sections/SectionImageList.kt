/*
 * Models an image-list section of a shop top page, which Gson reads from JSON and Parcelize makes
 * Parcelable.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The section type passed to TopSection comes from parentType rather than from a fixed value.
 */
@Parcelize
data class SectionImageList(
    val parentType: String? = null,

    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("images")
    val images: List<Image>? = null
) : TopSection(parentType)
