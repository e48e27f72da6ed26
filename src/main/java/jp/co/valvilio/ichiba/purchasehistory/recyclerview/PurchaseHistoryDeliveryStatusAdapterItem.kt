package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.os.Parcelable
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryDeliveryStatusAdapterItem() : Parcelable {

    @Parcelize
    data class DeliveryStatus(
        val orderNumber: String,
        val shippingList: ShippingListV2CommonResponse,
        var responseHolder: DeliveryStatusResponseHolder? = null
    ) : PurchaseHistoryDeliveryStatusAdapterItem(), Parcelable {
        /**
         * Entries with the same order and tracking number still get different keys when their
         * shippingList hashes differ.
         */
        val uniqueKey: String
            get() = orderNumber + ":" + shippingList.trackingNumber + ":" + shippingList.hashCode()

        // Uses the first entry of a fetched response if there is one, else the original entry when it has delivery info.
        fun resolveShippingResponse(): ShippingListV2CommonResponse? {
            // Once a holder is set, its result wins: a missing response yields null rather than
            // falling back to shippingList.
            responseHolder?.let {
                return it.response?.body?.deliveryStatusInfo?.data?.shippingList?.firstOrNull()
            }
            return if (shippingList.deliveryInfo != null) shippingList else null
        }
    }
}
