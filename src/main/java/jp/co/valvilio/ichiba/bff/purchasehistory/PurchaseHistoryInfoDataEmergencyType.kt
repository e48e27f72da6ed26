package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Convert API enum value into natural Kotlin enum instance
 */
sealed class PurchaseHistoryInfoDataEmergencyType(val apiValue: Int) : Parcelable {
    // 3 kinds of emergency message
    @Parcelize
    object Warning : PurchaseHistoryInfoDataEmergencyType(1)

    @Parcelize
    object Notice : PurchaseHistoryInfoDataEmergencyType(2)

    @Parcelize
    object Info : PurchaseHistoryInfoDataEmergencyType(3)

    companion object {

        /**
         * Parse API value into natural Kotlin enum instance
         */
        fun parse(value: Int?): PurchaseHistoryInfoDataEmergencyType? {
            // Null or any value other than 1, 2 or 3 gives null, so an unknown alert type is
            // dropped instead of failing.
            return when (value) {
                Warning.apiValue -> Warning
                Notice.apiValue -> Notice
                Info.apiValue -> Info
                else -> null
            }
        }
    }
}
