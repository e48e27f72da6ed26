/*
 * Configures a TrackingParamBuilder for a click on the omatome deeplink of a shipment in purchase
 * history. It attaches OmatomeDeeplinkShippingParams built from the same order and shipping list
 * as the custom parameters.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

class OmatomeDeeplinkShippingTracker(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val shippingList: DeliveryStatusShippingList
) : Function1<TrackingParamBuilder, Unit> {

    override fun invoke(trackingParamBuilder: TrackingParamBuilder): Unit = trackingParamBuilder.run {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("purchase_history", "top")
        // A fixed element name is used here instead of one built with
        // TrackingUtil.createTargetElement, and it is the same name the popup trackers report.
        targetElement = "omatome_deeplink"
        customParameter(
            OmatomeDeeplinkShippingParams(order, shippingList)
        )
    }
}
