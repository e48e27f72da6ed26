package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

/**
 * Tap on the item review edit entry. The URL is a fixed constant, including its scid query
 * parameter, and carries no per-item data.
 */
object ItemReviewTransitionTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
        transitionTrackingParam.apply {
            setEventType(EventType.Click)
            setActionType(ActionType.Click)
            setReferrer(TrackingUtil.createReferrer("purchase_history", "top"))
            setUrl("https://manager.review.example/?scid=wi_ich_androidapp_purchase_itemreview")
            setTargetElement("edit_item_review.Tap")
        }
    }
}
