/*
 * Configures a TrackingParamBuilder for a click on an omatome button on the purchase history top
 * screen. It sets the event and action types, the referrer and the target element. It then
 * attaches an OmatomeButtonParams built from the same order, row and button, so the custom map
 * describes the tapped shipment.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

class OmatomeButtonTracker(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val item: DeliveryStatusAdapterItem,
    private val buttonItem: DeliveryStatusButtonAdapterItem
) : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
        // The target element is built from the same screen pair as the referrer, plus the button's
        // own element name.
        targetElement = TrackingUtil.createTargetElement(
            "purchase_history", "top", "Open.ButtonLink")
        customParameter(OmatomeButtonParams(order, item, buttonItem))
    }

}
