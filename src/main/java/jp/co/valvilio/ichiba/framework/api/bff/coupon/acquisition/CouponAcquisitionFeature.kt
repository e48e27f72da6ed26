/*
 * Lists the features a coupon acquisition request can target, each carrying the feature name sent
 * to the backend.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class CouponAcquisitionFeature(featureName: String) : BaseFeature(featureName) {
    object CouponAcquisitionInfo : CouponAcquisitionFeature(
        featureName = "couponAcquisitionInfo"
    )
}
