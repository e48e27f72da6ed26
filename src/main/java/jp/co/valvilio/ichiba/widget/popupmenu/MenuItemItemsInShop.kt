/*
 * Menu entry for a shop's items, carrying the shop name and URL, both nullable.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemItemsInShop(
    val shopName: String?,
    val shopUrl: String?
) : MenuItem(
    R.drawable.ic_menu_item_items_in_shop,
    R.string.menu_item_items_in_shop,
    null
)
