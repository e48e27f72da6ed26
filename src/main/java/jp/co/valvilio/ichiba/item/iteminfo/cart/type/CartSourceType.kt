package jp.co.valvilio.ichiba.item.iteminfo.cart.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CartSourceType : Parcelable {
    /**
     * When the user is purchasing specific item/item variant
     */
    @Parcelize
    object ItemPurchase : CartSourceType()

    /**
     * When the user is purchasing from the BTO item bulk purchase screen
     */
    @Parcelize
    object BtoItemBulkPurchase : CartSourceType()

    /**
     * When the user is purchasing from the bundle recommend bulk purchase screen
     */
    @Parcelize
    object BundleRecommendBulkPurchase : CartSourceType()

    /**
     * When the user is purchasing items from the purchase history
     */
    @Parcelize
    object PurchaseHistory : CartSourceType()
}
