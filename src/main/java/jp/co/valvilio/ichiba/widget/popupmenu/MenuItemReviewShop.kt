/*
 * Shop review menu entry with optional name, URL and image; it shares the item review icon.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemReviewShop(
    val shopName: String?,
    val shopUrl: String?,
    val shopImage: String?
) : MenuItem(
    R.drawable.ic_menu_item_see_reviews,
    R.string.menu_item_see_reviews_shop,
    null
)
