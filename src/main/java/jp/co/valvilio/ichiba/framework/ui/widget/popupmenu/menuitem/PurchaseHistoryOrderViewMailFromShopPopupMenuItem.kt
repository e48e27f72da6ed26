/*
 * Abstract menu item base holding a fixed shop message page URL whose query already carries a scid
 * parameter.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderViewMailFromShopPopupMenuItem : PopupMenuItem() {

    companion object {
        const val URL_SHOP_MESSAGE: String = "https://message.my.marketplace.example/" +
            "message-my/index_sp.phtml?scid=wi_ich_androidapp_purchase_shopmail"
    }
}
