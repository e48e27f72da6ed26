/*
 * Maps the integer point sell type codes used by the API to a closed set of parcelable singleton
 * types, each also holding a string resource id. Requests send a type's apiValue, and parse turns
 * a received code back into a type. Every case is an object, so parse returns the same instance
 * for a code each time.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

/**
 * Represents a point sell type. The [apiValue] should be passed when calling API.
 */
sealed class BookmarkShopPointSellType(val apiValue: Int, @StringRes @Transient val stringRes: Int) :
    Parcelable {
    @Parcelize
    object NormalItemPC : BookmarkShopPointSellType(1, R.string.shop_bookmarks_point_sell_type_normal_item_pc)

    /**
     * The auction and group-buy types pass 0 as stringRes instead of a string resource id, unlike
     * the other types.
     */
    @Parcelize
    object AuctionItemPC : BookmarkShopPointSellType(2, 0)

    @Parcelize
    object GroupBuyItemPC : BookmarkShopPointSellType(3, 0)

    @Parcelize
    object NormalItemMobile : BookmarkShopPointSellType(9, R.string.shop_bookmarks_point_sell_type_normal_item_mobile)

    @Parcelize
    object GroupBuyItemMobile : BookmarkShopPointSellType(36, 0)

    @Parcelize
    object AuctionItemMobile : BookmarkShopPointSellType(76, 0)

    @Parcelize
    object RepeatPurchaseItemPC :
        BookmarkShopPointSellType(251, R.string.shop_bookmarks_point_sell_type_repeat_item_pc)

    @Parcelize
    object DistributionItemPC :
        BookmarkShopPointSellType(252, R.string.shop_bookmarks_point_sell_type_distribution_item_pc)

    @Parcelize
    object ReserveItemPC : BookmarkShopPointSellType(253, R.string.shop_bookmarks_point_sell_type_reserve_item_pc)

    @Parcelize
    object RepeatPurchaseItemMobile :
        BookmarkShopPointSellType(254, R.string.shop_bookmarks_point_sell_type_repeat_item_mobile)

    @Parcelize
    object DistributionItemMobile :
        BookmarkShopPointSellType(255, R.string.shop_bookmarks_point_sell_type_distribution_item_mobile)

    @Parcelize
    object ReserveItemMobile : BookmarkShopPointSellType(256, R.string.shop_bookmarks_point_sell_type_reserve_item_mobile)

    companion object {
        /**
         * Returns the type whose apiValue equals value, or null when value is null or matches no
         * type; for example, parse(252) yields DistributionItemPC and parse(4) yields null.
         */
        @JvmStatic
        fun parse(value: Int?): BookmarkShopPointSellType? = when (value) {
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
            // Codes must stay distinct, because with a duplicate the first matching branch wins
            // and the later type could never be parsed.
            ReserveItemMobile.apiValue -> ReserveItemMobile
            else -> null
        }
    }
}
