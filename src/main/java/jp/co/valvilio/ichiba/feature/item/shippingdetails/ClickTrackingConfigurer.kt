/*
 * Fills a tracking parameter builder for a click event, writing fixed click settings and the URL
 * captured at construction.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal class ClickTrackingConfigurer(private val url: String) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        // acc and aid are the same for every instance: 101 and 1. Only the URL differs.
        trackingParam.acc = 101
        trackingParam.aid = 1
        trackingParam.setUrl(url)
    }
}
