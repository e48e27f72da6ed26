/*
 * Sort orders for purchase history. Each carries the integer sent to the API as the request's sort
 * value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so only Descending (0) and Ascending (1) exist, and a when over them is exhaustive.
 */
sealed class PurchaseHistorySort(val apiValue: Int) : Parcelable {

    @Parcelize
    data object Descending : PurchaseHistorySort(0) {
        override fun toString(): String {
            return "Descending"
        }
    }

    @Parcelize
    data object Ascending : PurchaseHistorySort(1) {
        override fun toString(): String {
            return "Ascending"
        }
    }
}
