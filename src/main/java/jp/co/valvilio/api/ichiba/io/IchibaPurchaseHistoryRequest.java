/*
 * Builds GET requests for the user's purchase history and parses the reply into a paginated list
 * of orders, each with its items and their image URLs. The Builder checks page and hits ranges as
 * soon as they are set, formats date bounds with one shared pattern, and adds each text filter
 * only when it is non-null. setToken writes the access_token query parameter on the request that
 * build returned. Parsing runs the common error check first, then walks orders, items and image
 * URLs by hand, using Gson for the flat fields at each level, and finally reads the summary.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.ichiba.model.IchibaPurchaseHistoryItem;
import jp.co.valvilio.api.ichiba.model.IchibaPurchaseHistoryOrder;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for fetching the current user's purchase history filtered according to the set
 * parameters. The access token is passed as a query parameter.
 */
public class IchibaPurchaseHistoryRequest extends BaseRequest implements TokenableRequest {
    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // The paginated orders from parseOrders are the object this request produces.
        return parseOrders(response);
    }

    private static final String TAG = IchibaPurchaseHistoryRequest.class.getSimpleName();

    private IchibaPurchaseHistoryRequest(final Settings settings,
                                 final Response.Listener<IchibaPaginatedResult<IchibaPurchaseHistoryOrder>> listener,
                                 final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public void setToken(String accessToken) {
        // The token travels in the query string under access_token, the same key that build writes
        // from the builder's field.
        mSettings.setQueryParam("access_token", accessToken);
    }

    /**
     * List of parameters used to filter the purchase history.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * One static formatter is shared; build clones it before each use because SimpleDateFormat
         * is not thread-safe, and the clone formats in the default time zone.
         */
        private static final SimpleDateFormat DATE_FORMAT =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        /**
         * Defaults: page 1 and 10 hits per page, both sent on every request.
         */
        private int page = 1;
        private int hits = 10;
        public Date minDateTime = null;
        public Date maxDateTime = null;
        public String itemName = null;
        public String shopName = null;
        public String senderName = null;
        public String orderNumber = null;
        private String accessToken = null;

        /**
         * Range 1-100, throws otherwise.
         */
        public final Builder setPage(int page) {
            // Accepts 1 through 100, so 0 or 101 throws AssertionError and leaves the previous
            // page unchanged.
            if (page <= 0 || page > 100) {
                throw new AssertionError("Page number exceeds limits (1-100).");
            }
            this.page = page;
            return this;
        }

        /**
         * Default if not set is 10, max value is 30.
         */
        public final Builder setHits(int hits) {
            // Accepts 1 through 30, so 31 throws and the previous value is kept.
            if (hits <= 0 || hits > 30) {
                throw new AssertionError("Hit number exceeds limits (1-30).");
            }
            this.hits = hits;
            return this;
        }

        public final IchibaPurchaseHistoryRequest build(
                final Response.Listener<IchibaPaginatedResult<IchibaPurchaseHistoryOrder>> listener,
                final Response.ErrorListener errorListener) {
            final Settings settings =
                    new Settings(Method.GET, buildUrl("engine/api/PurchaseHistory/List/20131010"));
            settings.setQueryParam("access_token", accessToken);
            settings.setQueryParam("page", String.valueOf(page));
            settings.setQueryParam("hits", String.valueOf(hits));

            if (minDateTime != null) {
                // Formatted as year-month-day followed by 24-hour time, using a clone so
                // concurrent builds do not share parser state.
                settings.setQueryParam("minDateTime", ((SimpleDateFormat) DATE_FORMAT.clone()).format(minDateTime));
            }

            if (maxDateTime != null) {
                settings.setQueryParam("maxDateTime", ((SimpleDateFormat) DATE_FORMAT.clone()).format(maxDateTime));
            }

            if (itemName != null) {
                // Each text filter is forwarded as given and is left out only when it is null; an
                // empty string is still sent.
                settings.setQueryParam("itemName", String.valueOf(itemName));
            }

            if (shopName != null) {
                settings.setQueryParam("shopName", String.valueOf(shopName));
            }

            if (senderName != null) {
                settings.setQueryParam("senderName", String.valueOf(senderName));
            }

            if (orderNumber != null) {
                settings.setQueryParam("orderNumber", String.valueOf(orderNumber));
            }

            return new IchibaPurchaseHistoryRequest(settings, listener, errorListener);
        }
    }

    private static IchibaPaginatedResult<IchibaPurchaseHistoryOrder> parseOrders(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
        // Check the response for an error before parsing it.
        final JSONObject dataObject = new JSONObject(response);
        // Runs before the orders array is read.
        IchibaJsonUtils.checkErrorResponse(dataObject);

        Gson gson = new Gson();
        final JSONArray orderArray = dataObject.getJSONArray("orders");

        List<IchibaPurchaseHistoryOrder> bidList = new ArrayList<IchibaPurchaseHistoryOrder>();

        // Each array entry wraps the order object under an "order" key.
        for (int i = 0; i < orderArray.length(); ++i) {
            List<IchibaPurchaseHistoryItem> purchaseHistoryItems =
                    new ArrayList<IchibaPurchaseHistoryItem>();
            JSONObject singleOrderObject = orderArray.getJSONObject(i).getJSONObject("order");
            JSONArray itemArray = singleOrderObject.getJSONArray("items");
            // Gson fills the order's flat fields; its items are replaced below with the
            // hand-parsed list.
            IchibaPurchaseHistoryOrder order = gson.fromJson(singleOrderObject.toString(),
                                                                     IchibaPurchaseHistoryOrder.class);

            for (int j = 0; j < itemArray.length(); ++j) {
                // Items are wrapped the same way, under an "item" key.
                JSONObject item = itemArray.getJSONObject(j).getJSONObject("item");
                IchibaPurchaseHistoryItem historyItem = gson.fromJson(item.toString(),
                                                                          IchibaPurchaseHistoryItem.class);
                // imageUrls is an array of objects, each holding one imageUrl string, and it is
                // flattened into a String array in the same order.
                JSONArray artworks = item.getJSONArray("imageUrls");
                List<String> imageUrls = new ArrayList<String>();

                for (int k = 0; k < artworks.length(); ++k) {
                    String url = artworks.getJSONObject(k).getString("imageUrl");
                    imageUrls.add(url);
                }

                historyItem.setImageUrls(imageUrls.toArray(new String[imageUrls.size()]));
                purchaseHistoryItems.add(historyItem);
            }

            order.setItems(purchaseHistoryItems);
            bidList.add(order);
        }

        // Page, hits and total come from the "summary" object; no total page count is set on this
        // result.
        final JSONObject summaryObject = dataObject.getJSONObject("summary");
        final int total = summaryObject.getInt("total");
        final int hits = summaryObject.getInt("hits");
        final int page = summaryObject.getInt("page");

        final IchibaPaginatedResult<IchibaPurchaseHistoryOrder> orderResult =
                new IchibaPaginatedResult<IchibaPurchaseHistoryOrder>();
        orderResult.setPage(page);
        orderResult.setItemsPerPage(hits);
        orderResult.setTotalItems(total);
        orderResult.setItems(bidList);

        return orderResult;
    }
}
