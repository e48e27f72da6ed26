/*
 * Lists the item flags as a closed set of nine singletons, each carrying the exact string that
 * stands for it in the API, and makes them Parcelable so a flag can travel in an Android Bundle or
 * Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * apiValue keeps the wire spelling, which differs from the object name in its first letter, e.g.
 * ShowBuyAgainButton holds "showBuyAgainButton".
 */
sealed class PurchaseHistoryItemBusinessFlag(val apiValue: String) : Parcelable {

    @Parcelize
    data object ShowTaxExcludedText : PurchaseHistoryItemBusinessFlag("showTaxExcludedText")

    @Parcelize
    data object MedicineItem : PurchaseHistoryItemBusinessFlag("medicineItem")

    @Parcelize
    data object ShowKaitoriButton : PurchaseHistoryItemBusinessFlag("showKaitoriButton")

    @Parcelize
    data object ShowOutOfStockButton : PurchaseHistoryItemBusinessFlag("showOutOfStockButton")

    @Parcelize
    data object ShowPostRoomButton : PurchaseHistoryItemBusinessFlag("showPostRoomButton")

    @Parcelize
    data object ShowMyRakkenButton : PurchaseHistoryItemBusinessFlag("showMyRakkenButton")

    @Parcelize
    data object ShowBuyAgainButton : PurchaseHistoryItemBusinessFlag("showBuyAgainButton")

    @Parcelize
    data object RakutenBookItem : PurchaseHistoryItemBusinessFlag("rakutenBookItem")

    @Parcelize
    data object ShowRakumaButton : PurchaseHistoryItemBusinessFlag("showRakumaButton")
}
