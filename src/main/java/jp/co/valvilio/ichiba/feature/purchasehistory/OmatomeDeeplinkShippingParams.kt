/*
 * Fills the custom tracking map for a deeplink tap tied to one shipment, reading everything from
 * the order and a DeliveryStatusShippingList instead of from adapter rows. Its keys match
 * OmatomeButtonParams, except that button_name comes from the shipment's omatome status code
 * instead of a button code.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

class OmatomeDeeplinkShippingParams(
    private val order: PurchaseHistoryAdapterItem.Order,
    private val shippingList: DeliveryStatusShippingList
) : Function1<HashMapParameter, Unit> {

    private fun fillOrderParameters(hashMap: HashMapParameter): Unit = hashMap.run {
        putIfExists("order_number", order.data.orderNumber ?: "")
        putIfExists("tracking_number", shippingList.trackingNumber ?: "")
        putIfExists("shipping_status", shippingList.deliveryInfo?.title ?: "")
        putIfExists("receive_place", shippingList.deliveryInfo?.receivePlace ?: "")
        putIfExists("shipping_company", shippingList.deliveryInfo?.deliveryCarrier?.name ?: "")
        // Unlike the lines above, no empty-string fallback is applied here, so a missing
        // omatomeInfo or status code reaches putIfExists as null.
        putIfExists("button_name", shippingList.omatomeInfo?.statusCode)
    }

    override fun invoke(hashMap: HashMapParameter): Unit = fillOrderParameters(hashMap)
}
