/*
 * Single shared related-items menu entry; as an object, it holds no per-item data.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

object MenuItemRelatedItems : MenuItem(
    R.drawable.ic_menu_item_related_items,
    R.string.menu_item_related_items,
    null
)
