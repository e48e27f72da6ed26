/*
 * Index-only action for the order-complete step. It reads the ordered items and the commit order
 * for userId and accessToken. It then sends one ad-tracking GET per item when a stored, unexpired
 * tracking cookie exists. The result is SUCCESS unless a StepService call throws.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.model.CommitOrderModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.service.StepService;
import jp.co.valvilio.api.app.ichiba.model.Cookie;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class CommitAction extends AbstractIndexOnlySpAction {

    public CommitOrderModel order;

    public CommitAction(Context ctx) {
        super(ctx);
    }

    @Override
    final protected String prepare() {
        if (stepService == null) {
            stepService = new StepService();
        }
        return super.prepare();
    }

    /**
     * normal
     */
    @Override
    final protected String runNormal() {

        List<ItemModel> shopItems = new ArrayList<ItemModel>();

        // The order must be loaded before sendTrackingRequests, which puts its order number into
        // every URL.
        shopItems = StepService.getShopItems(apiVersion, userId, accessToken);
        order = StepService.getCommitOrder(apiVersion, userId, accessToken);

        sendTrackingRequests(shopItems);
        return StepResultCode.SUCCESS.toString();
    }

    /**
     * No request is sent when the cookie preference is missing or the cookie has expired. Outside
     * production, every "https" in the URL is replaced with "http".
     */
    private void sendTrackingRequests(List<ItemModel> shopItems) {
        String dispCidCookie = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE)
                .getString("cpc_dispcid_cookie", null);

        if (dispCidCookie == null) {
            return;
        }

        Cookie cookie = Cookie.fromString(dispCidCookie);
        if (cookie.isExpired()) {
            return;
        }

        String adTrackingUrl = BasketUrlConstant.AD_TRACKING_URL;
        if (Config.isProduction() == false) {
            if (adTrackingUrl.contains("https")) {
                adTrackingUrl = adTrackingUrl.replace("https", "http");
            }
        }

        DefaultHttpClient client = new DefaultHttpClient();
        client.getCookieStore().addCookie(cookie.toHttpCookie());

        if (shopItems != null) {
            for (ItemModel shopItem : shopItems) {
                // The parameters are appended directly after the constant, with no separator
                // added. For example, item 10, genre 20, 2 units, price 500 and order X give
                // "i=10&g=20&n=2&p=500&o=X".
                StringBuilder sb = new StringBuilder(adTrackingUrl)
                        .append("i=").append(shopItem.getItemId()).append("&")
                        .append("g=").append(shopItem.getGenreId()).append("&")
                        .append("n=").append(shopItem.getUnits()).append("&")
                        .append("p=").append(shopItem.getPrice()).append("&")
                        .append("o=").append(order.getOrderNumber());

                HttpGet request = new HttpGet(sb.toString());
                try {
                    HttpEntity entity = client.execute(request).getEntity();
                    if (entity != null) {
                        // The response body is consumed so that the client's connection is
                        // released for the next item's request.
                        entity.consumeContent();
                    }
                } catch (Exception ignore) {
                    // A failed request is aborted and the loop goes on with the next item, so one
                    // failure does not stop the others or the commit result.
                    request.abort();
                }
            }
        }
        // Runs even when shopItems is null, releasing the client created above.
        client.getConnectionManager().shutdown();
    }
}
