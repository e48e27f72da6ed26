/*
 * Defines a closed set of order flags, each a parcelable singleton holding a fixed string in
 * apiValue, so a flag can be passed through Android parcels and matched by identity.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the objects below are the only subtypes, so a when over this type can be
 * exhaustive without an else branch.
 */
sealed class PurchaseHistoryOrderBusinessFlag(val apiValue: String) : Parcelable {

    /**
     * Parcelizing an object stores no fields, and reading it back returns this same singleton, so
     * identity checks still hold after a parcel round trip.
     */
    @Parcelize
    object ShowSoyLabel : PurchaseHistoryOrderBusinessFlag(apiValue = "showSoyLabel")

    @Parcelize
    object ShowSuperSaleTag : PurchaseHistoryOrderBusinessFlag(apiValue = "showSuperSaleTag")

    @Parcelize
    object ShowShippingStatusButton : PurchaseHistoryOrderBusinessFlag(apiValue = "showShippingStatusButton")

    @Parcelize
    object ShowContactShopButton : PurchaseHistoryOrderBusinessFlag(apiValue = "showContactShopButton")

    @Parcelize
    object ShowApplyCompensationButton : PurchaseHistoryOrderBusinessFlag(apiValue = "showApplyCompensationButton")

    @Parcelize
    object Show39ShopLabel : PurchaseHistoryOrderBusinessFlag(apiValue = "show39ShopLabel")
}
