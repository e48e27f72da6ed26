/*
 * Coupon section of the shop top, pairing a display format with a nullable list of coupon items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import kotlinx.parcelize.Parcelize

/**
 * The TopSection argument is fixed to the Coupon type constant, not a constructor value like
 * SectionBanner's parentType.
 */
@Parcelize
data class SectionCoupon(
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("coupons")
    val coupons: List<CouponsItem?>? = null,
) : TopSection(TopSectionDeserializer.SectionType.Coupon.type), Parcelable
