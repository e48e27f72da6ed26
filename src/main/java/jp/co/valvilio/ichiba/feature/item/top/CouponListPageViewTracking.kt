/*
 * Fills a tracking builder for the page view of the bookmark coupon list, identifying the item as
 * a shop/item string in a one-element array.
 */
package jp.co.valvilio.ichiba.feature.item.top

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class CouponListPageViewTracking(
    private val shopId: Int?,
    private val itemId: Int
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.PageView
            aid = 1
            page = "bookmark_coupon_list"
            // Uses the same target element string as the coupon list click event.
            targetElement = "bookmark_coupon_list.Tap"
            putIfExists("itemid", JsonArray().apply {
                add("$shopId/$itemId")
            })
        }
    }
}
