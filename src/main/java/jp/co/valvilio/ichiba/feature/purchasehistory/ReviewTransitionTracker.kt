/*
 * Singleton tracker for a tap on the item-review link from the purchase history top screen. It
 * sets the event and action types, the referrer, the destination url and a target element, and
 * attaches no custom parameters.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object ReviewTransitionTracker : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
     eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
        url =
            "https://manager.review.example/?scid=wi_ich_androidapp_purchase_itemreview"
        targetElement = "write_item_review.Tap"
    }
}
