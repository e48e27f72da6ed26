/*
 * Holds fixed URL strings that carry tracking query parameters.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

object PurchaseHistoryConst {
    /**
     * Starts with ?, so it forms a valid query only on a URL that has none yet.
     */
    const val SCID_SHOP_URL = "?scid=wi_ich_androidapp_purchase_shopname"
    const val URL_ITEM_REVIEW = "https://review.shop.example/?" +
        "scid=wi_ich_androidapp_purchase_itemreview"
    /**
     * The single %s placeholder takes the od value through String.format before use.
     */
    const val BASE_URL_ORDER_COMPENSATION = "https://faq.shop.example" +
            "/form/anshin-guide?" +
            "od=%s" +
            "&scid=wi_ich_androidapp_purchase_ask_compensation"
    const val URL_MY_RAKKEN = "https://voucher.shop.example/myvoucher/?" +
        "scid=wi_ich_voucher_phistory_item_sp_app_and"
}
