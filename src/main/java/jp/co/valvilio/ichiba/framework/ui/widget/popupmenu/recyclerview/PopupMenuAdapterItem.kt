/*
 * Wraps a PopupMenuItem as an Indexable row for PopupMenuAdapter.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.recyclerview

import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

internal class PopupMenuAdapterItem(
    val menuItem: PopupMenuItem
) : Indexable
