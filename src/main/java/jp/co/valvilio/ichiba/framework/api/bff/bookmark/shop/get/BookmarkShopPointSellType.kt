/*
 * Maps the integer codes used in the API to a closed set of singleton subtypes, each Parcelable so
 * it can travel in Android bundles and intents; parse turns a nullable code into the matching
 * object.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * apiValue is the only data each subtype carries and is what parse compares against; the twelve
 * codes are distinct and not contiguous.
 */
sealed class BookmarkShopPointSellType(
    val apiValue: Int
) : Parcelable {

    @Parcelize
    object NormalItemPC : BookmarkShopPointSellType(1)

    @Parcelize
    object AuctionItemPC : BookmarkShopPointSellType(2)

    @Parcelize
    object GroupBuyItemPC : BookmarkShopPointSellType(3)

    @Parcelize
    object NormalItemMobile : BookmarkShopPointSellType(9)

    @Parcelize
    object GroupBuyItemMobile : BookmarkShopPointSellType(36)

    @Parcelize
    object AuctionItemMobile : BookmarkShopPointSellType(76)

    @Parcelize
    object RepeatPurchaseItemPC : BookmarkShopPointSellType(251)

    @Parcelize
    object DistributionItemPC : BookmarkShopPointSellType(252)

    @Parcelize
    object ReserveItemPC : BookmarkShopPointSellType(253)

    @Parcelize
    object RepeatPurchaseItemMobile : BookmarkShopPointSellType(254)

    @Parcelize
    object DistributionItemMobile : BookmarkShopPointSellType(255)

    @Parcelize
    object ReserveItemMobile : BookmarkShopPointSellType(256)

    companion object {
        /**
         * Returns null both for a null argument and for any code without a subtype, so parse(36)
         * gives GroupBuyItemMobile while parse(4) gives null.
         */
        fun parse(value: Int?): BookmarkShopPointSellType? {
            // A new subtype must also get a branch here, otherwise parse never returns it.
            return when (value) {
                NormalItemPC.apiValue -> NormalItemPC
                AuctionItemPC.apiValue -> AuctionItemPC
                GroupBuyItemPC.apiValue -> GroupBuyItemPC
                NormalItemMobile.apiValue -> NormalItemMobile
                GroupBuyItemMobile.apiValue -> GroupBuyItemMobile
                AuctionItemMobile.apiValue -> AuctionItemMobile
                RepeatPurchaseItemPC.apiValue -> RepeatPurchaseItemPC
                DistributionItemPC.apiValue -> DistributionItemPC
                ReserveItemPC.apiValue -> ReserveItemPC
                RepeatPurchaseItemMobile.apiValue -> RepeatPurchaseItemMobile
                DistributionItemMobile.apiValue -> DistributionItemMobile
                ReserveItemMobile.apiValue -> ReserveItemMobile
                else -> null
            }
        }
    }
}
