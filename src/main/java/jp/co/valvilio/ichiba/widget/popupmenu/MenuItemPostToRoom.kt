/*
 * Menu entry for posting to Room, carrying an optional scid value.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemPostToRoom(
    val scid: String?
) : MenuItem(
    R.drawable.ic_menu_item_room,
    R.string.menu_item_post_to_room,
    null
)
