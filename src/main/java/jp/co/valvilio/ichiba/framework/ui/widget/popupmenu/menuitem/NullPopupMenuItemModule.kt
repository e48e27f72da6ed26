/*
 * Binds NullPopupMenuItem as a PopupMenuItem under its own class as the PopupMenuItemKey.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenuItemKey

abstract class NullPopupMenuItemModule {

    /**
     * The key class and the parameter type match, so lookups by NullPopupMenuItem's class get this
     * instance.
     */
    @PopupMenuItemKey(NullPopupMenuItem::class)
    abstract fun bindNullPopupMenuItem(menuItem: NullPopupMenuItem): PopupMenuItem
}
