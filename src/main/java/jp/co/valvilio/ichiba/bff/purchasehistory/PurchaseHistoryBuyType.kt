/*
 * Lists kinds of purchase as parcelable singletons, so a kind can be passed inside Android
 * bundles.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * apiValue is the integer form of each kind, numbered 0 to 4 across the five objects.
 */
sealed class PurchaseHistoryBuyType(
    val apiValue: Int,
) : Parcelable {
    @Suppress("unused")
    @Parcelize
    object RegularPurchasePC : PurchaseHistoryBuyType(0)

    @Suppress("unused")
    @Parcelize
    object RegularPurchaseMobile : PurchaseHistoryBuyType(1)

    @Suppress("unused")
    @Parcelize
    object GroupPurchase : PurchaseHistoryBuyType(2)

    @Suppress("unused")
    @Parcelize
    object SuperAuction : PurchaseHistoryBuyType(3)

    @Suppress("unused")
    @Parcelize
    object Auction : PurchaseHistoryBuyType(4)
}
