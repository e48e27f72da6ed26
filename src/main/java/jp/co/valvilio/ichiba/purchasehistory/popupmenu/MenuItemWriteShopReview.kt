/*
 * Singleton popup menu entry built with a string resource and two null arguments.
 */
package jp.co.valvilio.ichiba.purchasehistory.popupmenu

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

object MenuItemWriteShopReview : MenuItem(null, R.string.purchase_history_order_menu_write_shop_review, null)
