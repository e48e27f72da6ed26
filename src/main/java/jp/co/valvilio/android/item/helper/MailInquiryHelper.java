/*
 * Builds Intents that open WebViewActivity on one of two fixed inquiry pages, each carrying a POST
 * body that describes the shop and the item. The two request builders fill the same fields from
 * the item detail and the item, differing only in the event code and the text field. The two
 * create methods attach that body together with the target address and the caller's ad item URL.
 * Encoding failures surface as UnsupportedEncodingException from the create methods.
 */
package jp.co.valvilio.android.item.helper;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.EncodeUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * Helper for mail inquiry view
 *
 */
public class MailInquiryHelper {

    /**
     * Supplies the resource strings for the request bodies and serves as the source Context for
     * each Intent.
     */
    private Context context;

    public MailInquiryHelper(Context context) {
        this.context = context;
    }

    /**
     * Request data for PA01_000_001
     *
     * @return data for PA01_000_001
     * @throws UnsupportedEncodingException
     */
    @NonNull
    private byte[] buildPamphletRequestData(@NonNull final IchibaItemDetail detail, @NonNull IchibaItem item)
            throws UnsupportedEncodingException {
        // The fixed text, shop name and item name are percent-encoded as EUC-JP here. The whole
        // map, including these already-encoded values, then goes through encodePostParameters with
        // UTF-8. The ids, shop code, item number and page URL are not pre-encoded, and a HashMap
        // fixes no parameter order.
        HashMap<String, String> map = new HashMap<>();

        map.put("__event", "PA01_000_001");
        map.put("panf_text", URLEncoder.encode(context.getResources().getString(
                R.string.item_panf_text), "EUC-JP"));
        map.put("shop_bid", String.valueOf(detail.getShopId()));
        map.put("shop_name", URLEncoder.encode(item.getShopName(), "EUC-JP"));
        map.put("item_id", String.valueOf(item.getItemId()));
        map.put("item_name", URLEncoder.encode(item.getItemName(), "EUC-JP"));
        map.put("item_number", getItemNumberOrEmpty(detail));
        map.put("shopurl", item.getShopCode());
        // The page URL comes from a resource pattern filled with the shop code and then the manage
        // number.
        map.put("pageurl", String.format(context.getResources().getString(
                R.string.item_mail_inquiry_page_url_format),
                item.getShopCode(),
                detail.getManageNumber()));
        // sell_type is the enum constant's name, so renaming a constant changes the request.
        map.put("sell_type", detail.getDetailSellType().name());

        return EncodeUtils.encodePostParameters(map, "UTF-8");
    }

    /**
     * Request data for PA02_000_001
     *
     * @return data for PA02_000_001
     * @throws UnsupportedEncodingException
     */
    @NonNull
    private byte[] buildAskRequestData(@NonNull final IchibaItemDetail detail, @NonNull IchibaItem item)
            throws UnsupportedEncodingException {
        // Same fields and encoding as the pamphlet request; only the event code and the ask_text
        // resource differ.
        HashMap<String, String> map = new HashMap<>();

        map.put("__event", "PA02_000_001");
        map.put("ask_text", URLEncoder.encode(context.getResources().getString(
                R.string.item_ask_text), "EUC-JP"));
        map.put("shop_bid", String.valueOf(detail.getShopId()));
        map.put("shop_name", URLEncoder.encode(item.getShopName(), "EUC-JP"));
        map.put("item_id", String.valueOf(item.getItemId()));
        map.put("item_name", URLEncoder.encode(item.getItemName(), "EUC-JP"));
        map.put("item_number", getItemNumberOrEmpty(detail));
        map.put("shopurl", item.getShopCode());
        map.put("pageurl", String.format(context.getResources()
                .getString(R.string.item_mail_inquiry_page_url_format),
                item.getShopCode(),
                detail.getManageNumber()));
        map.put("sell_type", detail.getDetailSellType().name());

        return EncodeUtils.encodePostParameters(map, "UTF-8");
    }

    /**
     * Create pamphlet intent
     */

    public Intent createPamphletIntent(@NonNull IchibaItemDetail detail, @NonNull IchibaItem item, String adItemUrl)
            throws UnsupportedEncodingException {

        // The target address passes through WebOpenUtil.appendScid with a fixed identifier. The
        // body bytes go in the postdata extra, and any encoding failure while building them
        // propagates to the caller.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("apl_load_html_flg", true);
        intent.putExtra("CalledURL",
                WebOpenUtil.appendScid("https://pamphlet.step.mall.example/rms/mall/pa/pamphlet/vc", "wi_ich_androidapp_item_merchant_document_request", true));
        intent.putExtra("postdata", buildPamphletRequestData(detail, item));
        intent.putExtra("adItemURL", adItemUrl);

        return intent;
    }

    /**
     * Create ask intent
     *
     */
    public Intent createAskIntent(@NonNull IchibaItemDetail detail, @NonNull IchibaItem item, String adItemUrl)
            throws UnsupportedEncodingException {

        // Same extras as the pamphlet intent, but with the ask address, its own identifier and the
        // ask request body.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("apl_load_html_flg", true);
        intent.putExtra("CalledURL",
                WebOpenUtil.appendScid("https://ask.step.mall.example/rms/mall/pa/ask/vc", "wi_ich_androidapp_item_item_inquiry", true));
        intent.putExtra("postdata", buildAskRequestData(detail, item));
        intent.putExtra("adItemURL", adItemUrl);

        return intent;
    }

    /**
     * Returns the catalog item number, or an empty string when the detail or its catalog is null
     * or the number is empty, so item_number is never null.
     */
    @NonNull
    private String getItemNumberOrEmpty(IchibaItemDetail detail) {
        String itemNumber = "";

        if (detail != null && detail.getCatalog() != null) {
            itemNumber = detail.getCatalog().getItemNumber();
            if (TextUtils.isEmpty(itemNumber)) {
                itemNumber = "";
            }
        }

        return itemNumber;
    }

}
