/*
 * A popup menu entry holding only a nullable scid, with the shop-category icon and label.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemShopCategory(
    val scid: String?,
) : MenuItem(
    drawableResId = R.drawable.ic_menu_item_shop_category,
    stringResId = R.string.menu_item_shop_category,
    suffixDrawableResId = null
)
