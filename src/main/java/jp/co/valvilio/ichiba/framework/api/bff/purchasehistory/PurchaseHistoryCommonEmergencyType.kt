/*
 * Maps the integer level in API data to one of three parcelable singleton objects, each of which
 * keeps its own number in apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryCommonEmergencyType(val apiValue: Int): Parcelable {
    @Parcelize
    data object Warning: PurchaseHistoryCommonEmergencyType(1)
    @Parcelize
    data object Notice : PurchaseHistoryCommonEmergencyType(2)
    @Parcelize
    data object Info: PurchaseHistoryCommonEmergencyType(3)

    companion object {
        /**
         * Matches against each object's apiValue, so 1 gives Warning and 3 gives Info; null or any
         * other number, such as 0, yields null.
         */
        fun parse(value: Int?): PurchaseHistoryCommonEmergencyType? = when (value) {
            Warning.apiValue -> Warning
            Notice.apiValue -> Notice
            Info.apiValue -> Info
            else -> null
        }
    }
}
