/*
 * Lists the two filter tabs as Parcelable singletons, each carrying its position index.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class PurchaseHistoryFilterTab(val index: Int) : Parcelable {

    /**
     * A data object compares equal by type, so a copy restored from a parcel still equals this
     * singleton.
     */
    @Parcelize
    data object Conditions : PurchaseHistoryFilterTab(0)

    @Parcelize
    data object OrderNumber : PurchaseHistoryFilterTab(1)
}
