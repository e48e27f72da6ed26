package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

/**
 * Object used as menu item model to hold definition for showing  bookmarked state for items, having drawable and
 * string resource.
 *
 */
object MenuItemBookmarkedItem : MenuItem(R.drawable.ic_menu_item_bookmark, R.string.menu_item_after_bookmarking, null, false)
