/*
 * Abstract menu item base holding a shop review URL with its scid query already appended.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

abstract class PurchaseHistoryOrderEditShopReviewPopupMenuItem : PopupMenuItem() {

    companion object {
        const val URL_SHOP_REVIEW: String = "https://manager.review.marketplace.example/" +
            "?scid=wi_ich_androidapp_purchase_shopreview"
    }
}
