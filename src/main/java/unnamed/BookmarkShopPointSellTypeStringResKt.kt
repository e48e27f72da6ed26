package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopPointSellType

@StringRes
fun BookmarkShopPointSellType.stringRes(): Int {
    // With no else branch, adding a value to the enum breaks this when until the new value is
    // mapped.
    return when (this) {
        BookmarkShopPointSellType.NormalItemPC -> StringR.bookmark_shop_point_sell_type_normal_item_pc
        BookmarkShopPointSellType.NormalItemMobile -> StringR.bookmark_shop_point_sell_type_normal_item_mobile
        BookmarkShopPointSellType.ReserveItemPC -> StringR.bookmark_shop_point_sell_type_reserve_item_pc
        BookmarkShopPointSellType.ReserveItemMobile -> StringR.bookmark_shop_point_sell_type_reserve_item_mobile
        BookmarkShopPointSellType.DistributionItemPC -> StringR.bookmark_shop_point_sell_type_distribution_item_pc
        BookmarkShopPointSellType.DistributionItemMobile -> StringR.bookmark_shop_point_sell_type_distribution_item_mobile
        BookmarkShopPointSellType.RepeatPurchaseItemPC -> StringR.bookmark_shop_point_sell_type_repeat_item_pc
        BookmarkShopPointSellType.RepeatPurchaseItemMobile -> StringR.bookmark_shop_point_sell_type_repeat_item_mobile
        // These sell types have no label. 0 is never a valid resource id, so callers must test for
        // 0 before resolving the string.
        BookmarkShopPointSellType.AuctionItemPC,
        BookmarkShopPointSellType.AuctionItemMobile,
        BookmarkShopPointSellType.GroupBuyItemPC,
        BookmarkShopPointSellType.GroupBuyItemMobile -> 0
    }
}
