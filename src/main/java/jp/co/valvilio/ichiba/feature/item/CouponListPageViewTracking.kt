/*
 * Page-view tracking callback for the bookmark coupon list. It fills the event type, aid, page,
 * target element and a single-entry itemid array in the same itemId/index form as the click
 * tracker.
 */
package jp.co.valvilio.ichiba.feature.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

internal class CouponListPageViewTracking(
    private val itemId: Int?,
    private val index: Int
) : Function1<TrackingParamBuilder, Unit> {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        // Unlike the click tracker, this one leaves actionType unset.
        trackingParam.eventType = EventType.PageView
        trackingParam.aid = 1
        trackingParam.page = "bookmark_coupon_list"
        trackingParam.targetElement = "bookmark_coupon_list.Tap"
        val productIDList = JsonArray().apply {
            this.add("${itemId}/${index}")
        }
        trackingParam.putIfExists("itemid", productIDList)
    }
}
