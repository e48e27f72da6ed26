package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

/**
 * Tracking setup for a tap on the login element of the shop coupon list, sent as a click event.
 */
object CouponTrackingParamInitializer : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.setEventType(EventType.Click)
        builder.setSection("shop")
        builder.setPage("shop_coupon_list")
        builder.setTargetElement("user_login.${ActionType.Tap.value}")
    }
}
