/*
 * Parcelable result of a bookmark coupon navigation, returning the shop, optional item and coupon
 * list together with the nullable acquiredCouponId.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Unlike the param class, no field has a default, so every value, including each null, must be
 * given.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkCouponNavigatorResult(
    val sbmItemId: Int?,
    val shopId: Int?,
    val coupons: List<CouponsItem>,
    val acquiredCouponId: Int?
) : Parcelable
