package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

/**
 * Popup menu item for bookmarked shops
 */
abstract class ShopBookmarkedPopupMenuItem : PopupMenuItem()
