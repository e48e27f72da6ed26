/*
 * Fills a tracking builder for a tap in the bookmark coupon list: a click event with aid 1, a
 * fixed target element and one item id.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class CouponItemClickParams(
    private val shopId: Int?,
    private val position: Int
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        trackingParam.aid = 1
        trackingParam.targetElement = "bookmark_coupon_list.Tap"
        // The id joins shop id and position with a slash, so shopId 12 and position 3 give "12/3",
        // and a null shopId gives "null/3".
        val itemIds = JsonArray().apply { add("$shopId/$position") }
        trackingParam.putIfExists("itemid", itemIds)
    }
}
