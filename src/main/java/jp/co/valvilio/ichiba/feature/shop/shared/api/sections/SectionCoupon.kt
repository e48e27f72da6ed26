/*
 * Models a top-page coupon section: a display format plus a list of coupon items, read from JSON
 * by Gson.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import kotlinx.parcelize.Parcelize

/**
 * The type given to TopSection is always the coupon type from TopSectionDeserializer.SectionType,
 * not a value read from the data.
 */
@Parcelize
data class SectionCoupon(
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,

    @SerializedName("coupons")
    val coupons: List<CouponsItem>? = null,
) : TopSection(TopSectionDeserializer.SectionType.CouponType.type)
