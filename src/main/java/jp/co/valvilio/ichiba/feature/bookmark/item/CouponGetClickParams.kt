/*
 * Fills a tracking builder for a click on the coupon-get control of the bookmark top item screen.
 * The target element is built from three fixed parts.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

internal class CouponGetClickParams : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        trackingParam.targetElement = TrackingUtil.createTargetElement("bookmark", "top_item", "Get.Coupon")
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance can be passed wherever the builder
         * lambda is needed.
         */
        val instance = CouponGetClickParams()
    }
}
