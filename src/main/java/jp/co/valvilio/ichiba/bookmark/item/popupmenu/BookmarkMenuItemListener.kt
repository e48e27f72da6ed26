/*
 * Sends clicks on the add-memo and edit-memo popup items to their own handlers and passes every
 * other item to the base listener. Both memo handlers return true without doing anything more, so
 * the base listener never sees those two items.
 */
package jp.co.valvilio.ichiba.bookmark.item.popupmenu

import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListenerBundle

/**
 * Listening for the selection of bookmark related popup menu item.
 *
 * @see MenuItemListener
 */
class BookmarkMenuItemListener(ratTracker: RatTracker, referrer: String) : MenuItemListener(ratTracker, referrer) {

    override fun handleMenuItemClick(menuItem: MenuItem, listenerBundle: MenuItemListenerBundle?): Boolean {
        return when (menuItem) {
            is MenuItemAddMemo -> handleAddMemoItem(menuItem, listenerBundle)
            is MenuItemEditMemo -> handleEditMemoItem(menuItem, listenerBundle)
            else -> super.handleMenuItemClick(menuItem, listenerBundle)
        }
    }

    /**
     * Reports the click as handled. The memo screen itself is opened by the listener factory.
     */
    fun handleAddMemoItem(menuItem: MenuItem, listenerBundle: MenuItemListenerBundle?): Boolean {
        return true
    }

    fun handleEditMemoItem(menuItem: MenuItem, listenerBundle: MenuItemListenerBundle?): Boolean {
        return true
    }
}
