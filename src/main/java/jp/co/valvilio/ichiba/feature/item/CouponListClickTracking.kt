/*
 * Click-tracking callback for the bookmark coupon list tap. It sets the click event and action
 * types, aid 1, the target element, and an itemid array holding one itemId/index entry.
 */
package jp.co.valvilio.ichiba.feature.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

internal class CouponListClickTracking(
    val itemId: Int?,
    val index: Int
) : Function1<TrackingParamBuilder, Unit> {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.actionType = ActionType.Click
        trackingParam.aid = 1
        trackingParam.targetElement = "bookmark_coupon_list.Tap"
        val productIDList = JsonArray().apply {
            // A null itemId is interpolated as the text null, so index 2 gives null/2. Item 42
            // with index 3 gives 42/3.
            this.add("${itemId}/${index}")
        }
        trackingParam.putIfExists("itemid", productIDList)
    }
}
