/*
 * Wraps one purchased item for a nested list and must be parcelable because Order rows carry these
 * in a list. Its index is the wrapped item's hashCode, so items with equal data share an index.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryItemAdapterItem(
    val data: PurchaseHistoryItem
) : Indexable, Parcelable {

    override fun getIndex(): String = data.hashCode().toString()
}
