/*
 * Pairs each bookmark tab with a string key and the fragment class shown for it.
 */
package jp.co.valvilio.ichiba.bookmark.main

import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragment

sealed class BookmarkTab(val tabKey: String, val fragmentClass: Class<*>) {
    object Item : BookmarkTab("item", BookmarkItemFragment::class.java)

    object Shop : BookmarkTab("shop", BookmarkShopFragment::class.java)

    companion object {
        /**
         * Exact, case-sensitive match on tabKey; null or any unknown key returns null, not a
         * default tab.
         */
        fun fromKey(value: String?): BookmarkTab? {
            return when (value) {
                Item.tabKey -> Item
                Shop.tabKey -> Shop
                else -> null
            }
        }
    }
}
