/*
 * Fills a tracking parameter builder for a click on the coupon page in the shop section, with
 * click event and action types and aid 2.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import unnamed.WidgetTracking.TrackingTargets

class ContentPageClickTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            section = "shop"
            page = TrackingTargets.Coupon.pageViewTracking
            // The target element is the coupon page-view tracking value with ".Tap" appended, not
            // TrackingTargets.Coupon.tapTracking, which ContentPagePageViewTracking uses.
            targetElement = TrackingTargets.Coupon.pageViewTracking + ".Tap"
        }
    }
}
