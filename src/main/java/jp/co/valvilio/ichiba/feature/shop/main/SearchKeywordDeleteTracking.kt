/*
 * Fills a tracking builder for a tap on the keyword delete control in in-shop search mode, setting
 * aid, section, event type, page and target element.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object SearchKeywordDeleteTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.aid = 4
        trackingParam.section = "shop"
        trackingParam.eventType = EventType.Click
        trackingParam.page = "inshop_searchmode"
        trackingParam.targetElement = "search_keyword_delete.Tap"
    }
}
