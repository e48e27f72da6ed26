/*
 * Holds the URLs, query fragments and format strings that OpenWebViewHelper joins into WebView
 * addresses. The private constructor stops the class from being instantiated.
 */
package jp.co.valvilio.android.purchasehistory;

/**
 * Purchase History constants.
 */
public class PurchaseHistoryConst {

    /**
     * Charset passed to URLEncoder for the inquiry URL; the review form bodies use UTF-8 instead.
     */
    public static final String ENCODE = "EUC-JP";

    public static final String SP_ORDER_DETAIL_URL =
            "https://sp.order.my.mall.example/?page=myorder&act=detail_view&scid=wi_ich_androidapp_purchase_detail";

    public static final String SCID_WI_ICH_PURCHASE_SHOPNAME =
            "?scid=wi_ich_androidapp_purchase_shopname";

    /**
     * Both fragments begin with "&", so they must follow a URL that already has a query, as
     * SP_ORDER_DETAIL_URL does.
     */
    public static final String URL_SEARCH_PARAM_ORDER_NUMBER = "&order_number=";
    public static final String URL_SEARCH_PARAM_SHOP_ID = "&shop_id=";
    public static final String FAQ_URL_FORMAT = "https://smp.faq.mall.example/app/opask_appli_ask31/up/%s";

    /**
     * Ten positional slots, filled by createInquiryIntent in this order. Slot 9 is %d and needs an
     * integer shop ID. The item pairs are appended after shop_name.
     */
    public static final String URL_INQUIRY_FORMAT = "https://message.my.mall.example/inquiry-form/index_sp.phtml?language_type=%1$s&order_number=%2$s&shop_url=%3$s&order_date=%4$s&act=%5$s&user_name=%6$s&page=%7$s&fidmmy=%8$s&shop_id=%9$d&shop_name=%10$s";
    public static final String URL_INQUIRY_LANGUAGE_PARAM = "0";
    public static final String URL_INQUIRY_ACT_PARAM = "input";
    public static final String URL_INQUIRY_PAGE_PARAM = "order-inquiry";
    public static final String URL_INQUIRY_FIDMMY_PARAM = "1";
    public static final String URL_INQUIRY_PARAM_ITEMNAME = "item_name[]";
    public static final String URL_INQUIRY_PARAM_ITEMURL = "item_url[]";
    /**
     * Pattern for the order date in the inquiry URL, formatted with the Japan locale.
     */
    public static final String URL_INQUIRY_DATE_FORMAT = "yyyy/MM/dd HH:mm";

    public static final String REVIEW_SHOP_URL = "https://manager.review.mall.example/?scid=wi_ich_androidapp_purchase_shopreview";
    public static final String REVIEW_ITEM_URL = "https://manager.review.mall.example/?scid=wi_ich_androidapp_purchase_itemreview";


    private PurchaseHistoryConst() {

    }

}
