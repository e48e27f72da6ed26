/*
 * Abstract menu item base that only holds the string constant SCID_ORDER_DETAIL.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderDetailPopupMenuItem : PopupMenuItem() {

    companion object {
        const val SCID_ORDER_DETAIL: String = "wi_ich_androidapp_purchase_order_detail"
    }
}
