/*
 * Fetches a paged browsing-history list and keeps only the entries whose itemType is one of the
 * accepted codes. The Builder assembles a GET query with page, sort and optional genre and date
 * filters. setToken can later overwrite the same access_token query parameter. When the body
 * arrives, parseResponse hands it to a static parser. The parser checks for an error payload and
 * then maps each accepted entry to an IchibaBrowsingItem with Gson.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaBrowsingItem;
import jp.co.valvilio.api.ichiba.model.type.BrowsingHistorySortType;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaBrowsingListRequest extends BaseRequest implements TokenableRequest {

    /**
     * Accepted itemType codes. Entries whose code is not in this array, or that have no itemType
     * key at all, are dropped by the parser.
     */
    private static final int[] itemTypes = new int[] { 1, 5 };

    private IchibaBrowsingListRequest(Settings settings,
            Response.Listener<List<IchibaBrowsingItem>> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseBrowsingItems(response);
    }

    @Override
    public void setToken(String token) {
        mSettings.setQueryParam("access_token", token);
    }

    private static List<IchibaBrowsingItem> parseBrowsingItems(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        GsonBuilder builder = new GsonBuilder();
        // Sends every Double field through IchibaJsonUtils.DoubleNanDeserializer instead of Gson's
        // default handling.
        builder.registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());
        Gson gson = builder.create();

        List<IchibaBrowsingItem> items = new ArrayList<IchibaBrowsingItem>();

        JSONObject root = new JSONObject(response);
        // The error check runs before items is read. If the root passes the check but has no items
        // array, getJSONArray throws JSONException.
        IchibaJsonUtils.checkErrorResponse(root);

        JSONArray itemArray = root.getJSONArray("items");
        for (int i = 0; i < itemArray.length(); i++) {
            JSONObject itemObj = itemArray.getJSONObject(i);

            if (itemObj.has("itemType")) {
                int typeCode = itemObj.getInt("itemType");
                // Each entry is compared with every accepted code, and the codes are distinct, so
                // a matching entry is added once. For example, itemType 5 matches the second code
                // and is kept, while itemType 0 matches none and is skipped.
                for (int t : itemTypes) {
                    if (t == typeCode) {
                        items.add(gson.fromJson(itemObj.toString(), IchibaBrowsingItem.class));
                    }
                }
            }
        }

        return items;
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        public int pageIndex = 1;
        private int sid = 1;
        private BrowsingHistorySortType sortType = BrowsingHistorySortType.REGIST_DATE_BEFORE_DESC;
        private int genreId = 0;
        private String browsingDate = null;
        private final String accessToken = null;

        public final IchibaBrowsingListRequest build(
                Response.Listener<List<IchibaBrowsingItem>> listener,
                Response.ErrorListener errorListener) {
            String url = buildUrl("engine/api/BrowsingHistory/List/20140312");
            Settings settings = new Settings(Request.Method.GET, url);
            // This sets the token parameter at build time; setToken on the built request replaces
            // it.
            settings.setQueryParam("access_token", accessToken);
            settings.setQueryParam("sid", String.valueOf(sid));
            // The server is asked with itemType 0. Narrowing to the accepted codes happens
            // afterwards, in parseBrowsingItems.
            settings.setQueryParam("itemType", "0");
            settings.setQueryParam("pageIndex", String.valueOf(pageIndex));
            // - browsing history sort type
            // - supported value - Enum BrowsingHistorySortType
            settings.setQueryParam("sort", String.valueOf(sortType.getValue()));

            // 0 is the default and means no genreId parameter is sent. Likewise, a null
            // browsingDate leaves its parameter out.
            if (genreId != 0) {
                settings.setQueryParam("genreId", String.valueOf(genreId));
            }
            if (browsingDate != null) {
                settings.setQueryParam("browsingDate", browsingDate);
            }
            return new IchibaBrowsingListRequest(settings, listener, errorListener);

        }

    }
}
