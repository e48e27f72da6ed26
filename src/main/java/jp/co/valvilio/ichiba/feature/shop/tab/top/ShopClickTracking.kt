/*
 * Singleton that marks a click event in the shop section, with page and element derived from the
 * coupon spec's page-view name.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import unnamed.ShopTopTracking

object ShopClickTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // event start
        param.eventType = EventType.Click
        param.actionType = ActionType.Click

        // event common
        param.aid = 2
        param.section = "shop"

        // event spec
        ShopTopTracking.TrackingSpec.CouponSpec.apply {
            param.page = pageViewTracking
            // The template appends a literal ".Tap", so a page-view name "p" yields "p.Tap".
            param.targetElement = "$pageViewTracking.Tap"
        }
    }
}
