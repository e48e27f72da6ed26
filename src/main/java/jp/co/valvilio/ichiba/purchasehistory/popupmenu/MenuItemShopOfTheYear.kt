/*
 * Singleton popup menu entry built with a string resource and a drawable resource, not routed by
 * PurchaseHistoryMenuItemListener.
 */
package jp.co.valvilio.ichiba.purchasehistory.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

object MenuItemShopOfTheYear : MenuItem(null, R.string.purchase_history_order_menu_shop_of_the_year, R.drawable.ic_shop_of_the_year)
