/*
 * Maps the API's integer level to one of three parcelable singletons, Warning 1, Notice 2 and Info
 * 3, and back through apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryEmergencyType(val apiValue: Int) : Parcelable {

    @Parcelize
    data object Warning : PurchaseHistoryEmergencyType(apiValue = 1)

    @Parcelize
    data object Notice : PurchaseHistoryEmergencyType(apiValue = 2)

    @Parcelize
    data object Info : PurchaseHistoryEmergencyType(apiValue = 3)

    companion object {
        /**
         * Matches value against each apiValue. A null or unlisted number, such as 0 or 4, returns
         * null instead of throwing, so callers must handle it.
         */
        fun parse(value: Int?): PurchaseHistoryEmergencyType? {
            return when (value) {
                Warning.apiValue -> Warning
                Notice.apiValue -> Notice
                Info.apiValue -> Info
                else -> null
            }
        }
    }
}
