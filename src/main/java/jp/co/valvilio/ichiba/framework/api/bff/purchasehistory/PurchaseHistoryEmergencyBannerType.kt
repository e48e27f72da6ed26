/*
 * Closed set of emergency banner kinds, each carrying the integer code the API sends, so callers
 * can match exhaustively on the typed value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryEmergencyBannerType(val apiValue: Int) : Parcelable {
    companion object {
        /**
         * A null or unknown code returns null instead of throwing.
         */
        fun parse(value: Int?): PurchaseHistoryEmergencyBannerType? {
            return when (value) {
                Common.apiValue -> Common
                REDI.apiValue -> REDI
                else -> null
            }
        }
    }

    @Parcelize
    data object Common : PurchaseHistoryEmergencyBannerType(1)

    @Parcelize
    data object REDI : PurchaseHistoryEmergencyBannerType(2)
}
