/*
 * Pairs a MenuItem with its CommonPopupMenu click listener; the adapter binds rows from menuItem.
 */
package jp.co.valvilio.ichiba.widget.popupmenu.recyclerview

import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class CommonPopupMenuAdapterItem(
    val menuItem: MenuItem,
    val listener: CommonPopupMenu.MenuItemClickListener
)
