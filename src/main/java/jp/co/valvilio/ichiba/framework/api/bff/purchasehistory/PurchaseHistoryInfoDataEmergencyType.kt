/*
 * Closed set of emergency alert levels, each tied to its API integer and parcelable as a singleton
 * object.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryInfoDataEmergencyType(val apiValue: Int) : Parcelable {

    @Parcelize
    object Warning : PurchaseHistoryInfoDataEmergencyType(1)

    @Parcelize
    object Notice : PurchaseHistoryInfoDataEmergencyType(2)

    @Parcelize
    object Info : PurchaseHistoryInfoDataEmergencyType(3)

    companion object {
        /**
         * Matches against each object's apiValue, so 2 gives Notice while null, 0 or 4 gives null.
         */
        fun parse(value: Int?): PurchaseHistoryInfoDataEmergencyType? =
            when (value) {
                Warning.apiValue -> Warning
                Notice.apiValue -> Notice
                Info.apiValue -> Info
                else -> null
            }
    }
}
