/*
 * A popup menu entry holding a nullable room item URL, with the room icon and no suffix drawable.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemViewInRoom(
    val roomItemUrl: String?,
) : MenuItem(
    drawableResId = R.drawable.ic_menu_item_room,
    stringResId = R.string.menu_item_view_in_room,
    suffixDrawableResId = null
)
