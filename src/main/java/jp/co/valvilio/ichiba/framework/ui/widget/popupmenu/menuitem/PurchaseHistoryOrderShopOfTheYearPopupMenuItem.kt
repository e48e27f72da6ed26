/*
 * Abstract menu item base that only holds the string constant LID_SHOP_OF_THE_YEAR.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderShopOfTheYearPopupMenuItem : PopupMenuItem() {

    companion object {
        const val LID_SHOP_OF_THE_YEAR: String = "SOY_ichi_androidapp"
    }
}
