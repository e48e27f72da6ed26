/*
 * Converts a list of bookmark coupon items into item-screen Coupons, keeping order, through each
 * item's toCouponInfoData.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.common

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun List<CouponsItem>.toCouponInfoDataList(): List<Coupons> {
    return map { it.toCouponInfoData() }
}
