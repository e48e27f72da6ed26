/*
 * Closed set of request features; its one member hands BaseFeature the name couponAcquisitionInfo.
 */
package jp.co.valvilio.ichiba.bff.coupon.acquisition

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class CouponAcquisitionFeature(featureName: String): BaseFeature(featureName) {
    object CouponAcquisitionInfo: CouponAcquisitionFeature("couponAcquisitionInfo")
}
