/*
 * Menu entry for sharing an item, carrying its optional name and URL.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemShareItem(
    val itemName: String?,
    val itemUrl: String?
) : MenuItem(
    R.drawable.ic_share,
    R.string.menu_item_share_item,
    null
)
