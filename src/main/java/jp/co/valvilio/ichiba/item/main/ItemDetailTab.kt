/*
 * Names the two item detail tabs and pairs each string key with its fragment class. fromValue maps
 * a key back to its tab and returns null for null or an unknown name.
 */
package jp.co.valvilio.ichiba.item.main

import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoFragment

sealed class ItemDetailTab(val value: String, val fragmentClass: Class<*>) {
    object Item : ItemDetailTab("item", ItemInfoFragment::class.java)
    object Shop : ItemDetailTab("shop", ShopInfoFragment::class.java)

    companion object {
        fun fromValue(tabName: String?): ItemDetailTab? {
            return when(tabName) {
                Item.value -> Item
                Shop.value -> Shop
                else -> null
            }
        }
    }
}
