/*
 * Singleton tracker for the tap on the purchase history link that sets the click event type, aid,
 * referrer, target element, page and section directly. Unlike every other tracker here, it does
 * not assign actionType.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object TransitionPurchaseHistoryTracker : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
        eventType = EventType.Click
        aid = 1
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
        targetElement = "rh_link.Tap"
        page = "top"
        section = "purchase_history"
    }
}
