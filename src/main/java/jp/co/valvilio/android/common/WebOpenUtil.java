package jp.co.valvilio.android.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import jp.co.valvilio.android.common.bean.CartAddItemModel;

/**
 * Opens pages of the shop's sites from the legacy screens: in the app's web view, or in an outside
 * browser when the link asks for one ({@code extbrowser=true}), with the tracking code (scid) in
 * the URL.
 */
public final class WebOpenUtil {

    private static final String SCID = "scid";
    private static final String WEB_VIEW_ACTIVITY = "jp.co.valvilio.android.webview.WebViewActivity";
    private static final String EXTRA_URL = "CalledURL";

    private WebOpenUtil() {
    }

    /**
     * @param overwrite true to replace a scid the URL already carries; false keeps it
     * @return the URL with {@code scid} set; the URL as it is when it or the scid is empty
     */
    public static String appendScid(String url, String scid, boolean overwrite) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(scid)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter(SCID) != null) {
            if (!overwrite) {
                return url;
            }
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (String name : uri.getQueryParameterNames()) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, SCID.equals(name) ? scid : value);
                }
            }
            return builder.build().toString();
        }
        return uri.buildUpon().appendQueryParameter(SCID, scid).build().toString();
    }

    /**
     * The form body that adds an item to the cart: the shop and item, the inventory kind and,
     * for an item of SKUs (inventory flag 2), the chosen inventory (the conditions' maxQuantity),
     * the units and each catalog choice, EUC-JP percent-encoded as the cart reads it.
     */
    public static byte[] buildCartAddRequestBody(CartAddItemModel item, int inventoryFlag) {
        StringBuilder body = new StringBuilder();
        try {
            appendFormField(body, "__event", "ES01_003_001");
            appendFormField(body, "shop_bid", String.valueOf(item.getShopId()));
            appendFormField(body, "item_id", String.valueOf(item.getItemId()));
            appendFormField(body, "inventory_flag", String.valueOf(inventoryFlag));
            if (inventoryFlag == 2) {
                appendFormField(body, "inventory_id", String.valueOf(item.getMaxQuantity()));
            }
            appendFormField(body, "units", String.valueOf(item.getQuantity()));
            if (item.getTags() != null) {
                for (String choice : item.getTags()) {
                    appendFormField(body, "choice", URLEncoder.encode(choice, "EUC-JP"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return body.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void appendFormField(StringBuilder body, String name, String value)
            throws UnsupportedEncodingException {
        if (body.length() > 0) {
            body.append('&');
        }
        body.append(URLEncoder.encode(name, "ISO-8859-1")).append('=')
                .append(URLEncoder.encode(value, "ISO-8859-1"));
    }

    /**
     * @return true when the link asks for an outside browser
     */
    public static boolean isExtBrowserUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return "true".equalsIgnoreCase(Uri.parse(url.trim()).getQueryParameter("extbrowser"));
    }

    /**
     * @return an intent that opens the URL in the app's web view
     */
    public static Intent createWebViewIntent(Context context, String url) {
        return new Intent().setClassName(context, WEB_VIEW_ACTIVITY).putExtra(EXTRA_URL, url);
    }

    public static void openInWebView(Context context, String url) {
        context.startActivity(createWebViewIntent(context, url));
    }

    /**
     * Opens the URL in an outside browser; in the web view when no browser takes it.
     */
    public static void openWithFallback(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            openInWebView(context, url);
        }
    }

    /**
     * Opens the URL where it asks to be opened: an outside browser or the web view.
     */
    public static void openUrl(Context context, String url) {
        if (isExtBrowserUrl(url)) {
            openWithFallback(context, url);
        } else {
            openInWebView(context, url);
        }
    }

    /**
     * @return the user agent of the platform's web view, which the app's own requests send too
     */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
