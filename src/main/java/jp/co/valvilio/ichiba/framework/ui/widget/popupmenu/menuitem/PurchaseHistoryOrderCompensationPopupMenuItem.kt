/*
 * Abstract menu item base that only holds the string constant SCID_ORDER_COMPENSATION.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderCompensationPopupMenuItem : PopupMenuItem() {

    companion object {
        const val SCID_ORDER_COMPENSATION: String = "wi_ich_androidapp_purchase_ask_compensation"
    }
}
