/*
 * Fills a tracking builder for the tap that opens item review editing from the purchase history
 * top, as a click event with a fixed destination URL and target element.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object ItemReviewTransitionTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
        transitionTrackingParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            // The referrer comes from the same section and page pair that the other purchase
            // history trackers here use.
            referrer = TrackingUtil.createReferrer("purchase_history", "top")
            url = "https://manager.review.example/?scid=wi_ich_androidapp_purchase_itemreview"
            targetElement = "edit_item_review.Tap"
        }
    }
}
