package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

/**
 * Data class used as menu item model to hold definition for adding  bookmarked state for shop, having drawable and
 * string resource.
 *
 */
data class MenuItemBookmarkShopAdd(
    val shopCode: String?
) : MenuItem(R.drawable.ic_menu_item_bookmark, R.string.menu_item_add_to_bookmark, null)
