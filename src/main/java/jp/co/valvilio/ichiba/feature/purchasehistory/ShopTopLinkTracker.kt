/*
 * Configures a click tracker for a shop-top link in the purchase history list, recording the
 * link's position and destination url.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

class ShopTopLinkTracker(
    private val index: Int,
    private val url: String
) : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
        actionType = ActionType.Click
        eventType = EventType.Click
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
        targetElement = TrackingUtil.createTargetElement(
            "purchase_history",
            "top",
            "ShopTop"
        )
        // Position is one-based, so index 0 is reported as 1 and index 4 as 5.
        targetPosition = intArrayOf(index + 1)
        // The right side is qualified with the class label because inside run a bare url resolves
        // to the builder's own property first, which would assign that property to itself.
        this.url = this@ShopTopLinkTracker.url
    }
}
