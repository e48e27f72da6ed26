package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each flag is a Parcelable singleton whose apiValue is the exact, case-sensitive string the API
 * uses. Because the class is sealed, a `when` expression over these flags is exhaustive without an
 * else branch, so adding a flag makes every such `when` handle it.
 */
sealed class PurchaseHistoryItemBusinessFlag(val apiValue: String) : Parcelable {
    /**
     * Indicates that the Buy Again button should be shown
     */
    @Parcelize
    object ShowBuyAgainButton : PurchaseHistoryItemBusinessFlag("showBuyAgainButton")

    /**
     * Indicates that the out of stock button should be shown
     */
    @Parcelize
    object ShowOutOfStockButton : PurchaseHistoryItemBusinessFlag("showOutOfStockButton")

    /**
     * Indicates that the My Rakken button should be shown
     */
    @Parcelize
    object ShowMyRakkenButton : PurchaseHistoryItemBusinessFlag("showMyRakkenButton")

    /**
     * Indicates that the item is a book item
     */
    @Parcelize
    object RakutenBookItem : PurchaseHistoryItemBusinessFlag("rakutenBookItem")

    /**
     * Indicates that the Post Room button should be shown
     */
    @Parcelize
    object ShowPostRoomButton : PurchaseHistoryItemBusinessFlag("showPostRoomButton")

    /**
     * Indicates that the item is a medicine item
     */
    @Parcelize
    object MedicineItem : PurchaseHistoryItemBusinessFlag("medicineItem")

    /**
     * Indicates that the tax-excluded text should be displayed
     */
    @Parcelize
    object ShowTaxExcludedText : PurchaseHistoryItemBusinessFlag("showTaxExcludedText")

    /**
     * Indicates that the Rakuma button should be displayed
     */
    @Parcelize
    object ShowRakumaButton : PurchaseHistoryItemBusinessFlag("showRakumaButton")

    /**
     * Indicates that the Kaitori button should be displayed
     */
    @Parcelize
    object ShowKaitoriButton : PurchaseHistoryItemBusinessFlag("showKaitoriButton")
}
