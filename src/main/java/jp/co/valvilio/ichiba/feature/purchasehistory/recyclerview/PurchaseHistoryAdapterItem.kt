/*
 * Defines the closed set of row types the purchase history list holds, each parcelable so the rows
 * can be saved and restored. Emergency and ReserveHistory don't override getIndex here, so they
 * rely on what Indexable provides.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryEmergency
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOrder
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class PurchaseHistoryAdapterItem : Indexable, Parcelable {

    @Parcelize
    data class Emergency(val data: PurchaseHistoryEmergency) : PurchaseHistoryAdapterItem()

    @Parcelize
    data class ReserveHistory(val reserveHistoryUrl: String?) : PurchaseHistoryAdapterItem()

    @Parcelize
    data class OrderDate(val data: PurchaseHistoryOrder) : PurchaseHistoryAdapterItem() {
        /**
         * A data class hashCode covers every constructor property, so two rows with equal order
         * data get the same index.
         */
        override fun getIndex(): String = hashCode().toString()
    }

    @Parcelize
    data class Order(
        val data: PurchaseHistoryOrder,
        val items: List<PurchaseHistoryItemAdapterItem>,
        val deliveryStatus: List<DeliveryStatusAdapterItem>
    ) : PurchaseHistoryAdapterItem() {
        /**
         * The index also covers the items and delivery status lists, so any change in them changes
         * the index.
         */
        override fun getIndex(): String = hashCode().toString()
    }
}
