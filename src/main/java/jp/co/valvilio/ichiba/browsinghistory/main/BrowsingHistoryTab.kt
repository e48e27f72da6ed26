/*
 * Maps the tab target keys found in a TabsResponse to the fragment class each tab shows.
 */
package jp.co.valvilio.ichiba.browsinghistory.main

import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment

sealed class BrowsingHistoryTab(val key: String, val fragmentClass:Class<out Any>) {
    object Item: BrowsingHistoryTab("item", BrowsingHistoryItemFragment::class.java)
    object Shop: BrowsingHistoryTab("shop", BrowsingHistoryShopFragment::class.java)

    companion object {
        /**
         * Matching is exact and case-sensitive: "shop" gives Shop, while "Shop", null or any other
         * key gives null.
         */
        fun parse(key: String?): BrowsingHistoryTab? =
            when (key) {
                Item.key -> Item
                Shop.key -> Shop
                else -> null
            }
    }
}
