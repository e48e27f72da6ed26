/*
 * Maps a purchase history item's integer access-control code to one of three parcelable
 * singletons, each keeping its code in apiValue.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryItemAccessControl(val apiValue: Int) : Parcelable {
    @Parcelize
    object Unknown : PurchaseHistoryItemAccessControl(-1)

    @Parcelize
    object Adult : PurchaseHistoryItemAccessControl(99)

    @Parcelize
    object Normal : PurchaseHistoryItemAccessControl(0)

    companion object {
        /**
         * An input of -1 gives Unknown, but null or any unlisted number such as 5 gives null
         * rather than Unknown.
         */
        fun parse(value: Int?): PurchaseHistoryItemAccessControl? = when (value) {
            Unknown.apiValue -> Unknown
            Adult.apiValue -> Adult
            Normal.apiValue -> Normal
            else -> null
        }
    }
}
