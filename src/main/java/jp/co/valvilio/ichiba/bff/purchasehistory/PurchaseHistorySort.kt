package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sealed class PurchaseHistorySort
 *
 * @param apiValue the api value of sorting type
 */
@Parcelize
sealed class PurchaseHistorySort(val apiValue: Int) : Parcelable {
    /**
     * sort value Descending
     */
    @Parcelize
    object Descending : PurchaseHistorySort(0)

    /**
     * sort value Ascending
     */
    @Parcelize
    object Ascending : PurchaseHistorySort(1)
}
