/*
 * Each singleton object is one order flag paired with the exact string that names it in API data;
 * the class is Parcelable, so flags can be passed in an Android Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these six flags can be exhaustive without an else branch.
 */
sealed class PurchaseHistoryOrderBusinessFlag(val apiValue: String) : Parcelable {

    @Parcelize
    data object ShowSoyLabel : PurchaseHistoryOrderBusinessFlag("showSoyLabel")

    @Parcelize
    data object ShowSuperSaleTag : PurchaseHistoryOrderBusinessFlag("showSuperSaleTag")

    @Parcelize
    data object Show39ShopLabel : PurchaseHistoryOrderBusinessFlag("show39ShopLabel")

    @Parcelize
    data object ShowShippingStatusButton : PurchaseHistoryOrderBusinessFlag("showShippingStatusButton")

    @Parcelize
    data object ShowContactShopButton : PurchaseHistoryOrderBusinessFlag("showContactShopButton")

    @Parcelize
    data object ShowApplyCompensationButton : PurchaseHistoryOrderBusinessFlag("showApplyCompensationButton")
}
