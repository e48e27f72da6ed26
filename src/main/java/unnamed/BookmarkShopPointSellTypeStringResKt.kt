/*
 * Maps each point sell type to the string resource for its label, with separate strings for the PC
 * and mobile variants of a type.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopPointSellType

/**
 * StringRes lets lint check that callers treat the returned Int as a string resource id.
 */
@StringRes
fun BookmarkShopPointSellType.stringRes(): Int {
    // The when has no else branch, so a new enum constant fails compilation until it is mapped
    // here.
    return when (this) {
        BookmarkShopPointSellType.NormalItemPC -> StringResources2.bookmark_shop_point_sell_type_normal_item_pc
        BookmarkShopPointSellType.NormalItemMobile -> StringResources2.bookmark_shop_point_sell_type_normal_item_mobile
        BookmarkShopPointSellType.ReserveItemPC -> StringResources2.bookmark_shop_point_sell_type_reserve_item_pc
        BookmarkShopPointSellType.ReserveItemMobile -> StringResources2.bookmark_shop_point_sell_type_reserve_item_mobile
        BookmarkShopPointSellType.DistributionItemPC -> StringResources2.bookmark_shop_point_sell_type_distribution_item_pc
        BookmarkShopPointSellType.DistributionItemMobile -> StringResources2.bookmark_shop_point_sell_type_distribution_item_mobile
        BookmarkShopPointSellType.RepeatPurchaseItemPC -> StringResources2.bookmark_shop_point_sell_type_repeat_item_pc
        BookmarkShopPointSellType.RepeatPurchaseItemMobile -> StringResources2.bookmark_shop_point_sell_type_repeat_item_mobile
        // Auction and group-buy types have no label and return 0, which is never a valid resource
        // id, so callers must test for 0 before resolving it.
        BookmarkShopPointSellType.AuctionItemPC,
        BookmarkShopPointSellType.AuctionItemMobile,
        BookmarkShopPointSellType.GroupBuyItemPC,
        BookmarkShopPointSellType.GroupBuyItemMobile -> 0
    }
}
