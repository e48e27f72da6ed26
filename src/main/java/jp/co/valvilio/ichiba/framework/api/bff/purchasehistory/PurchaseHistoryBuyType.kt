/*
 * Maps each purchase-history buy type to an integer held in apiValue; the five parcelable
 * singletons carry the distinct codes 0 through 4, with mobile and PC regular purchases kept
 * separate.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryBuyType(val apiValue: Int) : Parcelable {
    @Parcelize
    data object Auction : PurchaseHistoryBuyType(4)

    @Parcelize
    data object GroupPurchase : PurchaseHistoryBuyType(2)

    @Parcelize
    data object RegularPurchaseMobile : PurchaseHistoryBuyType(1)

    @Parcelize
    data object RegularPurchasePC : PurchaseHistoryBuyType(0)

    @Parcelize
    data object SuperAuction : PurchaseHistoryBuyType(3)
}
