/*
 * Builds Intents that open WebViewActivity on pages for one purchase-history order: order detail,
 * shop page, FAQ, inquiry form, and shop or item review. Each method reads values from the order,
 * and sometimes an item, and puts the target URL in the "CalledURL" extra. The two review intents
 * also carry a form body built by buildReviewPostData. The injected Context is used only as the
 * source of each Intent, so no other setup is needed before calling these methods.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Open WebView With Purchase History helper class.
 */
class OpenWebViewHelper {

    final Context context;

    @Inject
    public OpenWebViewHelper(final Context context) {
        this.context = context;
    }

    /**
     * Appends the shop ID and, when EmptyUtils reports the order number as not empty, the order
     * number to the detail URL, which already has a query string. For example, shop ID 123 and
     * order number "A-1" give the constant followed by "&shop_id=123&order_number=A-1". Neither
     * value is URL-encoded.
     */
    public Intent createOrderDetailIntent(final PurchaseHistoryOrder order) {
        StringBuilder purchaseDetailUrl = new StringBuilder(
                PurchaseHistoryConst.SP_ORDER_DETAIL_URL);
        final int shopId = order.getShopId();
        final String orderNumber = order.getOrderNumber();
        purchaseDetailUrl.append(PurchaseHistoryConst.URL_SEARCH_PARAM_SHOP_ID)
                .append(shopId);
        if (EmptyUtils.isNotEmpty(orderNumber)) {
            purchaseDetailUrl.append(PurchaseHistoryConst.URL_SEARCH_PARAM_ORDER_NUMBER)
                    .append(orderNumber);
        }
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("CalledURL", purchaseDetailUrl.toString());
        return intent;
    }

    /**
     * The shop-name tracking query is concatenated directly onto the order's shop URL.
     */
    public Intent createShopIntent(final PurchaseHistoryOrder order) {
        final String shopUrl = order.getShopUrl() + PurchaseHistoryConst.SCID_WI_ICH_PURCHASE_SHOPNAME;
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("CalledURL", shopUrl);
        return intent;
    }

    /**
     * The order number fills the single %s in FAQ_URL_FORMAT, unencoded.
     */
    public Intent createFaqIntent(final PurchaseHistoryOrder order) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        final String faqUrl = String.format(PurchaseHistoryConst.FAQ_URL_FORMAT,
                order.getOrderNumber());
        intent.putExtra("CalledURL", faqUrl);
        return intent;
    }

    /**
     * Builds the inquiry-form URL. The date, shop URL, shop name, login ID and both item parameter
     * keys are URL-encoded in EUC-JP first; the order number and shop ID go in as given. If an
     * UnsupportedEncodingException is thrown, it is caught, and the values not yet encoded keep
     * their raw form.
     */
    public Intent createInquiryIntent(final PurchaseHistoryOrder order, String loginId) {
        final Intent inquiryIntent = new Intent(context, WebViewActivity.class);
        String itemNameParamKey = PurchaseHistoryConst.URL_INQUIRY_PARAM_ITEMNAME ;
        String itemDescUrl;
        String itemUrlParamKey = PurchaseHistoryConst.URL_INQUIRY_PARAM_ITEMURL;
        // NOTE: Format date with described format using Japan Locale.
        String orderDate = IchibaJapanDateUtils.formatMillis(PurchaseHistoryConst.URL_INQUIRY_DATE_FORMAT,
                order.getOrderDate().getTime(), Locale.JAPAN);
        String shopUrl = order.getShopUrl();
        String shopName = order.getShopName();

        // Encode parameters.
        try {
            // Encoding the keys turns "item_name[]" into "item_name%5B%5D", so the pairs appended
            // in the loop use the encoded key.
            itemNameParamKey = URLEncoder.encode(itemNameParamKey, PurchaseHistoryConst.ENCODE);
            itemUrlParamKey = URLEncoder.encode(itemUrlParamKey, PurchaseHistoryConst.ENCODE);
            orderDate = URLEncoder.encode(orderDate, PurchaseHistoryConst.ENCODE);
            shopUrl = URLEncoder.encode(shopUrl, PurchaseHistoryConst.ENCODE);
            shopName = URLEncoder.encode(shopName, PurchaseHistoryConst.ENCODE);
            loginId = URLEncoder.encode(loginId, PurchaseHistoryConst.ENCODE);
        } catch (final UnsupportedEncodingException e) {
            // No handle.
        }

        // The arguments fill %1$s through %10$s in this order. %9$d takes the int shop ID, and the
        // Locale controls how that number is printed.
        String inquiryFormUrl = String.format(Locale.JAPANESE,
                PurchaseHistoryConst.URL_INQUIRY_FORMAT,
                PurchaseHistoryConst.URL_INQUIRY_LANGUAGE_PARAM,
                order.getOrderNumber(),
                shopUrl,
                orderDate,
                PurchaseHistoryConst.URL_INQUIRY_ACT_PARAM,
                loginId,
                PurchaseHistoryConst.URL_INQUIRY_PAGE_PARAM,
                PurchaseHistoryConst.URL_INQUIRY_FIDMMY_PARAM,
                order.getShopId(),
                shopName);

        // NOTE: Get given item information and add as extra parameters.
        for (final PurchaseHistoryItem item : order.getItems()) {
            // Each item adds one item_name[] pair and one item_url[] pair, so an order with two
            // items appends four parameters. An order with no items leaves the formatted URL
            // unchanged.
            itemDescUrl = item.getItemName();
            String itemUrl = item.getItemUrl();
            try {
                // Item values use the same EUC-JP encoding as the fields above, so the whole query
                // has one charset.
                itemDescUrl = URLEncoder.encode(itemDescUrl, PurchaseHistoryConst.ENCODE);
                itemUrl = URLEncoder.encode(itemUrl, PurchaseHistoryConst.ENCODE);
            } catch (final UnsupportedEncodingException e) {
                // No handle.
            }
            // NOTE: Add name and URL of item.
            inquiryFormUrl += '&' + itemNameParamKey + '=' + itemDescUrl;
            inquiryFormUrl += '&' + itemUrlParamKey + '=' + itemUrl;
        }

        inquiryIntent.putExtra("CalledURL", inquiryFormUrl);
        return inquiryIntent;
    }

    /**
     * A null item selects the shop branch of buildReviewPostData, and the target is
     * REVIEW_SHOP_URL.
     */
    public Intent createShopReviewIntent(final PurchaseHistoryOrder order) {
        final Intent reviewIntent = new Intent(context, WebViewActivity.class);
        // The flag and the postdata bytes travel in the same Intent as CalledURL;
        // createItemReviewIntent sets the same three extras.
        reviewIntent.putExtra("apl_load_html_flg", true);
        reviewIntent.putExtra("CalledURL", PurchaseHistoryConst.REVIEW_SHOP_URL);
        reviewIntent.putExtra("postdata", buildReviewPostData(order, null));
        return reviewIntent;
    }

    /**
     * Sets the same extras as the shop review, but the body describes the given item and the
     * target is REVIEW_ITEM_URL.
     */
    public Intent createItemReviewIntent(
            final PurchaseHistoryOrder order, final PurchaseHistoryItem item) {
        final Intent reviewIntent = new Intent(context, WebViewActivity.class);
        reviewIntent.putExtra("apl_load_html_flg", true);
        reviewIntent.putExtra("CalledURL", PurchaseHistoryConst.REVIEW_ITEM_URL);
        reviewIntent.putExtra("postdata", buildReviewPostData(order, item));
        return reviewIntent;
    }

    /**
     * Generate request parameter
     *
     * @param order target order
     * @param item  If null then target is shop else item.
     * @return Byte array of post data
     */
    private byte[] buildReviewPostData(final PurchaseHistoryOrder order,
            @Nullable final PurchaseHistoryItem item) {
        // No locale or time zone is given, so reg_date is the order date's calendar day in the
        // device's default time zone, written as yyyy-MM-dd.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String orderDate = dateFormat.format(order.getOrderDate());
        // Pairs are encoded in the order they are added: eight common fields first, then the
        // shop-only or item-only fields.
        final List<NameValuePair> nvps = new ArrayList<>(1);
        nvps.add(new BasicNameValuePair("__dummy", "◆◆見本◆◆"));
        nvps.add(new BasicNameValuePair("menu", "write"));
        nvps.add(new BasicNameValuePair("act", "id"));
        nvps.add(new BasicNameValuePair("buy_flag", "1"));
        nvps.add(new BasicNameValuePair("agelimit", "0"));
        nvps.add(new BasicNameValuePair("shop_id", String.valueOf(order.getShopId())));
        nvps.add(new BasicNameValuePair("key", order.getOrderNumber()));
        nvps.add(new BasicNameValuePair("reg_date", orderDate));
        // In the shop branch, subkey is fixed to "1" and review_item_id is the shop ID. In the
        // item branch, review_item_id is the item ID, subkey is the basket ID, and genre and price
        // are added.
        if (item == null) {
            // For shop.
            nvps.add(new BasicNameValuePair("subkey", "1"));
            nvps.add(new BasicNameValuePair("service_id", "4"));
            nvps.add(new BasicNameValuePair("review_item_id", String.valueOf(order.getShopId())));
            nvps.add(new BasicNameValuePair("name", order.getShopName()));
            nvps.add(new BasicNameValuePair("url", order.getShopUrl()));
            nvps.add(new BasicNameValuePair("confkey", order.getShopReviewConfkey()));
        } else {
            // For item.
            nvps.add(new BasicNameValuePair("service_id", "1"));
            nvps.add(new BasicNameValuePair("review_item_id", String.valueOf(item.getItemId())));
            nvps.add(new BasicNameValuePair("name", item.getItemName()));
            nvps.add(new BasicNameValuePair("url", item.getItemUrl()));
            nvps.add(new BasicNameValuePair("genre_id", String.valueOf(item.getGenreId())));
            nvps.add(new BasicNameValuePair("price", String.valueOf(item.getItemPrice())));
            nvps.add(new BasicNameValuePair("subkey", String.valueOf(item.getBasketId())));
            nvps.add(new BasicNameValuePair("confkey", item.getItemReviewConfkey()));
        }

        try {
            // UrlEncodedFormEntity joins the pairs as name=value separated by "&", percent-encoded
            // in UTF-8, unlike the EUC-JP inquiry URL. Any failure is rethrown as an
            // AssertionError, so the method declares no checked exception.
            return EntityUtils.toByteArray(new UrlEncodedFormEntity(nvps, "UTF-8"));
        } catch (final Exception ex) {
            throw new AssertionError(ex);
        }
    }
}
