/*
 * Fills a tracking builder for a tap on the shop review entry: click event and action types, aid
 * 2, the latest referrer, and a target element that TrackingUtil composes from shop, shopreview
 * and the Tap action value.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object ShopReviewClickTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        trackingParam.aid = 2
        trackingParam.referrer = TrackingState.latestReferrer
        trackingParam.targetElement = TrackingUtil.createTargetElement("shop", "shopreview", ActionType.Tap.value)
    }
}
