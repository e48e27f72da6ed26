/*
 * Fills a TrackingParamBuilder with the click event for tapping user login on the shop coupon
 * list, and is passed to trackingParam by createTrackingParam.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object CouponTrackingParamInitializer : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.eventType = EventType.Click
        builder.section = "shop"
        builder.page = "shop_coupon_list"
        // The fixed prefix and the tap action's value are joined with a dot.
        builder.targetElement = "user_login.${ActionType.Tap.value}"
    }
}
