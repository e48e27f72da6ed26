/*
 * Describes a click on the omatome button link of one shipment of an order on the purchase history
 * top. The outer function sets the event type, action type, referrer and target element on the
 * builder. It then passes a nested parameter function, built from the same order and shipment, to
 * customParameter. The nested function reads the order number and the shipment's delivery details
 * each time it is invoked, not when it is constructed.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.putIfExists

class OmatomeButtonTracking(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val shippingList: DeliveryStatusShippingList
) : (TrackingParamBuilder) -> Unit {
    /**
     * Maps order and shipment fields onto custom parameter keys. A missing value anywhere in a
     * nullable chain becomes an empty string: for example, a null deliveryInfo gives "" for
     * shipping_status, receive_place and shipping_company.
     */
    class OmatomeButtonParams(
        private val order: PurchaseHistoryAdapterItem.Order,
        private val shippingList: DeliveryStatusShippingList
    ) : (HashMapParameter) -> Unit {

        override fun invoke(customParameter: HashMapParameter) {
            addOmatomeParams(customParameter)
        }

        private fun addOmatomeParams(
            customParameter: HashMapParameter
        ) {
            customParameter.putIfExists("order_number", order.data.orderNumber ?: "")
            customParameter.putIfExists("tracking_number", shippingList.trackingNumber ?: "")
            customParameter.putIfExists("shipping_status", shippingList.deliveryInfo?.title ?: "")
            customParameter.putIfExists(
                "receive_place",
                shippingList.deliveryInfo?.receivePlace ?: ""
            )
            customParameter.putIfExists(
                "shipping_company",
                shippingList.deliveryInfo?.deliveryCarrier?.name ?: ""
            )
            // button_name takes the omatome status code as it is, with no empty-string fallback,
            // so a null omatomeInfo or a null status code passes null.
            customParameter.putIfExists("button_name", shippingList.omatomeInfo?.statusCode)
        }
    }

    override fun invoke(customParam: TrackingParamBuilder) {
        customParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer("purchase_history", "top")
            targetElement = TrackingUtil.createTargetElement("purchase_history", "top", "Open.OmatomeButtonLink")
            customParameter(OmatomeButtonParams(order, shippingList))
        }
    }
}
