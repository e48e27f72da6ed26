/*
 * Holds fixed web addresses and scid tracking values for purchase-history actions.
 * BASE_URL_ORDER_COMPENSATION has one %s slot that has to be filled, for example with
 * String.format, before the link is used. SCID_SHOP_URL already begins with "?", so it only fits a
 * URL without a query string. The other SCID values are bare values, and the URL_ constants carry
 * their own scid.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

object PurchaseHistoryConstants {
    const val BASE_URL_ORDER_COMPENSATION =
        "https://faq.shop-portal.example/form/anshin-guide?od=%s&scid=wi_ich_androidapp_purchase_ask_compensation"

    const val SCID_ORDER_COMPENSATION =
        "wi_ich_androidapp_purchase_ask_compensation"
    const val SCID_ORDER_DETAIL =
        "wi_ich_androidapp_purchase_order_detail"
    const val SCID_SHOP_URL =
        "?scid=wi_ich_androidapp_purchase_shopname"
    const val SCID_SHOP_INQUIRY =
        "wi_ich_androidapp_purchase_inquiry"

    const val URL_MY_RAKKEN =
        "https://voucher.shop-portal.example/myrakken/?scid=wi_ich_rakken_phistory_item_sp_app_and"
    const val URL_SHOP_MESSAGE =
        "https://message.shop-portal.example/message-my/index_sp.phtml?scid=wi_ich_androidapp_purchase_shopmail"
    const val URL_ITEM_REVIEW =
        "https://review.shop-portal.example/?scid=wi_ich_androidapp_purchase_itemreview"
    const val URL_SHOP_REVIEW =
        "https://review.shop-portal.example/?scid=wi_ich_androidapp_purchase_shopreview"
}
