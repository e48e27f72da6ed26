/*
 * Builds recommended item GET requests against a fixed recommendation endpoint and parses the
 * returned item array into a list. The Builder combines the shop and item ids into one item_id
 * value and adds the genre only when one is set. Parsing runs checkStatus first, which applies the
 * common error check and accepts only the Success and NotFound statuses, and then maps the "item"
 * array with Gson.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.model.IchibaRecommendedItem;
import jp.co.valvilio.api.ichiba.model.type.RecommendItemMediaType;
import jp.co.valvilio.api.ichiba.util.IchibaException;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recommended items request
 */
public class IchibaRecommendedItemsRequest extends BaseRequest {
    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseItems(response);
    }

    private static final String TAG = IchibaRecommendedItemsRequest.class.getSimpleName();

    /**
     * Private, so instances come only from Builder.build.
     */
    private IchibaRecommendedItemsRequest(Settings settings,
                                  Response.Listener<List<IchibaRecommendedItem>> listener,
                                  Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    public static class Builder {
        /**
         * UNKNOWN is still sent, through its own sid value, since the sid parameter is added
         * unconditionally.
         */
        public RecommendItemMediaType mediaType = RecommendItemMediaType.UNKNOWN;
        public long                   genreId   = -1; // It's viable to not set the genreId
        /**
         * Both ids default to 0 and are always sent; shopId 123 and itemId 456 give
         * item_id=123_456.
         */
        public long                   shopId;
        public long                   itemId;

        /**
         * Build the recommended items request with current parameters set inside this object.
         *
         * @param listener Response listener.
         * @param errorListener Error listener.
         * @return Fully built and ready to be enqueued request.
         */
        public final IchibaRecommendedItemsRequest build(
                final Response.Listener<List<IchibaRecommendedItem>> listener,
                final Response.ErrorListener errorListener) {
            final Settings settings =
                    new Settings(Method.GET,
                                 "http://recommend-api.example/geap/v1/ichiba/rcmd/recommend_ichiba.json");
            settings.setQueryParam("sid", mediaType.getSid());
            // item_id parameter is in "shopId_itemId" format.
            settings.setQueryParam("item_id", shopId + "_" + itemId);
            settings.setQueryParam("encoding", "utf-8");

            // -1 keeps gid out of the query, so unset means no genre filter.
            if (genreId != -1) {
                settings.setQueryParam("gid", String.valueOf(genreId));
            }

            return new IchibaRecommendedItemsRequest(settings, listener, errorListener);
        }
    }

    private List<IchibaRecommendedItem> parseItems(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        JSONObject dataObject = new JSONObject(response);
        // Runs before the item array is read, so a rejected status fails before any mapping
        // starts.
        checkStatus(dataObject);
        final Type t = new TypeToken<List<IchibaRecommendedItem>>() {}.getType();
        // getJSONArray throws JSONException when the "item" key is absent, whichever status was
        // accepted.
        final JSONArray ichibaItemArray = dataObject.getJSONArray("item");

        return gson.fromJson(ichibaItemArray.toString(), t);
    }

    private static void checkStatus(
            final JSONObject dataObject) throws JSONException, VolleyError {
        IchibaJsonUtils.checkErrorResponse(dataObject);
        // getString throws JSONException if the status key is missing.
        final String status = dataObject.getString("status");

        // Any status other than Success or NotFound, for example "Error", raises IchibaException
        // with code "-1".
        if (!"Success".equals(status) && !"NotFound".equals(status)) {
            throw new IchibaException("-1", "Invalid response");
        }
    }
}
