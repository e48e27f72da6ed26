/*
 * Carries the opened URL from a menu click into click tracking.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListenerBundle

class ShopTopMenuItemBundle(
    val url: String? = null
) : MenuItemListenerBundle()
