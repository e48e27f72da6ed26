/*
 * Maps integer access-control codes from the API onto three parcelable singleton cases, each
 * carrying its code in apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * access control of items in the purchase history.
 */
sealed class PurchaseHistoryItemAccessControl(val apiValue: Int) : Parcelable {

    companion object {

        /**
         * Matches the code against each case's apiValue, so 99 yields Adult and -1 yields Unknown,
         * while null or an unlisted code such as 5 yields null.
         */
        fun parse(value: Int?): PurchaseHistoryItemAccessControl? {
            return when (value) {
                Unknown.apiValue -> Unknown
                Adult.apiValue -> Adult
                Normal.apiValue -> Normal
                else -> null
            }
        }

    }

    @Parcelize
    data object Unknown : PurchaseHistoryItemAccessControl(-1)
    @Parcelize
    data object Adult : PurchaseHistoryItemAccessControl(99)
    @Parcelize
    data object Normal : PurchaseHistoryItemAccessControl(0)
}
