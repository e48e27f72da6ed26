/*
 * Describes a tap that opens the shipping status of one shipment of an order on the purchase
 * history top. The outer function sets the click event fields and passes a nested parameter
 * function to customParameter. When invoked, the nested function takes the order number and the
 * shipment's delivery details from the adapter item's getShippingList(). A null link in any chain
 * becomes an empty string, or 0 for the omatome flag.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.putIfExists

class ShippingStatusTracking(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val item: DeliveryStatusAdapterItem
) : (TrackingParamBuilder) -> Unit {
    class ShippingStatusParams(
        private val order: PurchaseHistoryAdapterItem.Order,
        private val item: DeliveryStatusAdapterItem
    ) : (HashMapParameter) -> Unit {

        override fun invoke(customParameter: HashMapParameter) {
            addShippingParams(customParameter)
        }

        private fun addShippingParams(
            customParameter: HashMapParameter
        ) {
            customParameter.putIfExists("order_number", order.data.orderNumber ?: "")
            customParameter.putIfExists("tracking_number", item.getShippingList().trackingNumber ?: "")
            customParameter.putIfExists(
                "shipping_status",
                item.getShippingList().deliveryInfo?.title ?: ""
            )
            customParameter.putIfExists(
                "receive_place",
                item.getShippingList().deliveryInfo?.receivePlace ?: ""
            )
            // Drops null buttons and buttons whose code is null or blank, then joins the rest with
            // commas: codes "a", "  ", "b" give "a,b". If no buttons remain, or deliveryInfo or
            // buttons is null, the value is "".
            customParameter.putIfExists(
                "button_name",
                item.getShippingList().deliveryInfo?.buttons?.filterNotNull()
                    ?.filter { !it.code.isNullOrBlank() }?.joinToString(",", transform = {
                        it.code ?: ""
                    }) ?: ""
            )
            customParameter.putIfExists(
                "shipping_company",
                item.getShippingList().deliveryInfo?.deliveryCarrier?.name ?: ""
            )
            // Only an explicit true buttonDisplay gives 1; false, a null omatomeInfo or a null
            // flag all give 0.
            customParameter.putIfExists(
                "omatome",
                if (item.getShippingList().omatomeInfo?.buttonDisplay == true) 1 else 0
            )
        }
    }

    override fun invoke(customParam: TrackingParamBuilder) {
        customParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer("purchase_history", "top")
            targetElement = TrackingUtil.createTargetElement("purchase_history", "top", "Open.ShippingStatus")
            customParameter(ShippingStatusParams(order, item))
        }
    }
}
