package unnamed

import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem

/**
 * What a delivery status row shown on screen holds for its overlay tracking: the order and the
 * tracking number of its shipping list, and the row's key.
 */
class DeliveryStatusItemModel private constructor(
    val key: String,
    val orderNumber: String,
    val trackingNumber: String?
) {

    class Model(private val item: DeliveryStatusAdapterItem) {
        fun build(): DeliveryStatusItemModel = DeliveryStatusItemModel(
            key = item.getKey(),
            orderNumber = item.getOrderNumber(),
            trackingNumber = item.getShippingList().trackingNumber
        )
    }
}
