/*
 * A share-shop popup menu entry holding nullable shop name, URL and scid, with a share icon and no
 * suffix.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemShareShop(
    val shopName: String?,
    val shopUrl: String?,
    val scid: String?,
) : MenuItem(
    drawableResId = R.drawable.ic_share,
    stringResId = R.string.menu_item_share_shop,
    suffixDrawableResId = null
)
