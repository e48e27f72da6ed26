package jp.co.valvilio.ichiba.bookmark.item.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

/**
 * MenuItem that shows edit memo icon for an item bookmark
 */
data class MenuItemEditMemo(val itemBookmark: ItemBookmark?)
    : MenuItem(R.drawable.ic_menu_item_memo, R.string.menu_item_edit_bookmark_memo, null)
