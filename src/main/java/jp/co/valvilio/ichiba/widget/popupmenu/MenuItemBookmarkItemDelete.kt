package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

/**
 * Data class used as menu item model to hold definition for deleting the bookmarked state for items, having drawable and
 * string resource.
 *
 */
data class MenuItemBookmarkItemDelete(val sbmItemId: Int?,
                                      val price : Int?,
                                      val actionListener : CommonPopupMenu.CommonPopupMenuActionListener?
) : MenuItem(R.drawable.ic_menu_item_bookmark, R.string.menu_item_delete_bookmark, null)
