package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

/**
 * Object used as menu item model to hold definition for showing bookmarked state for shops, having drawable and
 * string resource.
 *
 */
object MenuItemBookmarkedShop : MenuItem(R.drawable.ic_menu_item_bookmark, R.string.menu_item_after_bookmarking, null, false)
