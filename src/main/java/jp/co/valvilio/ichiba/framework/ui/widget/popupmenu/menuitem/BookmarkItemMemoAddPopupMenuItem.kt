/*
 * Abstract memo-add menu item; it adds nothing to BookmarkItemMemoPopupMenuItem.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class BookmarkItemMemoAddPopupMenuItem : BookmarkItemMemoPopupMenuItem()
