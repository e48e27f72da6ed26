/*
 * Models a top-page section that holds a list of banners.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * parentType has no SerializedName and is passed on to TopSection.
 */
@Parcelize
data class SectionBanner(
    val parentType: String? = null,

    @SerializedName("banners")
    val banners: List<Banner>? = null,
) : TopSection(parentType)
