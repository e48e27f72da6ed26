package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu

/**
 * Binding module for [PopupMenu]
 */
interface PopupMenuModule {
    /**
     * Binds [PopupMenuImpl] to [PopupMenu].
     *
     * @param popupMenu [PopupMenu] implementation
     * @return [PopupMenu]
     */
    fun bindPopupMenu(popupMenu: PopupMenuImpl): PopupMenu
}
