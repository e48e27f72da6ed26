/*
 * Wraps one purchase-history disclaimer as a parcelable list item that the recycler adapter can
 * index.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryDisclaimer
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryDisclaimerAdapterItem(
    val data: PurchaseHistoryDisclaimer
) : Indexable, Parcelable {
    /**
     * The index is the data class hashCode, so two items holding equal data get the same index.
     */
    override fun getIndex(): String = hashCode().toString()
}
