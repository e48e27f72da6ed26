/*
 * Fills a tracking builder for a page view of the bookmark coupon list. It carries the same aid,
 * target element and shop/position item id as the coupon tap params.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class CouponListPageViewParams(
    private val shopId: Int?,
    private val position: Int
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        // No action type is set here, unlike the click params, so only this event type marks the
        // page view.
        trackingParam.eventType = EventType.PageView
        trackingParam.aid = 1
        trackingParam.page = "bookmark_coupon_list"
        trackingParam.targetElement = "bookmark_coupon_list.Tap"
        val itemIds = JsonArray().apply { add("$shopId/$position") }
        trackingParam.putIfExists("itemid", itemIds)
    }
}
