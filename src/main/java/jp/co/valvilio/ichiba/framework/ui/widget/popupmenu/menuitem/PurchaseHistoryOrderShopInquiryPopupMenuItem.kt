/*
 * Abstract menu item base that only holds the string constant SCID_SHOP_INQUIRY.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderShopInquiryPopupMenuItem : PopupMenuItem() {

    companion object {
        const val SCID_SHOP_INQUIRY: String = "wi_ich_androidapp_purchase_inquiry"
    }
}
