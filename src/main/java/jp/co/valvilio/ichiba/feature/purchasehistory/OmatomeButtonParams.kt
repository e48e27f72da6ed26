/*
 * Fills a tracking parameter map for a button tap on a delivery-status row of an order, with the
 * order number, tracking number, shipping status, receive place, button code and carrier name.
 * OmatomeButtonTracker hands it as a function to a TrackingParamBuilder's customParameter. It
 * reads only the three items given at construction.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

class OmatomeButtonParams(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val item: DeliveryStatusAdapterItem,
    private val buttonItem: DeliveryStatusButtonAdapterItem
) : Function1<HashMapParameter, Unit> {

    /**
     * Every nullable value, including a missing deliveryInfo or carrier, is turned into an empty
     * string before it is passed to putIfExists.
     */
    private fun fillButtonParameters(hashMap: HashMapParameter): Unit = hashMap.run {
        putIfExists("order_number", order.data.orderNumber ?: "")
        putIfExists("tracking_number", item.getShippingList().trackingNumber ?: "")
        putIfExists("shipping_status", item.getShippingList().deliveryInfo?.title ?: "")
        putIfExists("receive_place", item.getShippingList().deliveryInfo?.receivePlace ?: "")
        putIfExists("button_name", buttonItem.getData().code ?: "")
        putIfExists("shipping_company", item.getShippingList().deliveryInfo?.deliveryCarrier?.name ?: "")
    }

    override fun invoke(hashMap: HashMapParameter): Unit = fillButtonParameters(hashMap)
}
