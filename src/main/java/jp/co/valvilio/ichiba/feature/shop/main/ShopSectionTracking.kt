/*
 * Sets only the aid and section fields shared by shop tracking, leaving every other builder field
 * untouched.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object ShopSectionTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.aid = 2
        trackingParam.section = "shop"
    }
}
