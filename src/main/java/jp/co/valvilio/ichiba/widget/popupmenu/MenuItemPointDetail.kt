/*
 * Menu entry for point details, holding three required strings: ref, ssc and pgn.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

data class MenuItemPointDetail(
    val ref: String,
    val ssc: String,
    val pgn: String
) : MenuItem(
    R.drawable.ic_menu_item_point_detail,
    R.string.menu_item_point_detail,
    null
)
