/*
 * Fills a tracking builder for a click on the bookmark coupon list, tagging the event with the
 * item as a shop/item pair.
 */
package jp.co.valvilio.ichiba.feature.item.top

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class CouponListClickTracking(
    private val shopId: Int?,
    private val itemId: Int
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 1
            targetElement = "bookmark_coupon_list.Tap"
            putIfExists("itemid", JsonArray().apply {
                // shopId may be null, and string templating then gives "null/123" for itemId 123.
                add("$shopId/$itemId")
            })
        }
    }
}
