/*
 * Sends a form POST that adds one shop item to the user's bookmarks and delivers the response's
 * status code. The Builder puts fixed svid and deviceType values, the item category tag, shopId
 * and itemId into params and an Authorization header into Settings; the private constructor leaves
 * the Builder as the way to create a request. On response the body is parsed as JSON and
 * "status.code" is checked: 91 and 92 are returned, any other code becomes an IchibaException
 * carrying the code and "status.message". setToken writes the Authorization header in the same
 * "OAuth2 " form the Builder uses.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.util.IchibaException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to add an item to the user's bookmarks. The response is parsed into
 * the returned status code.
 */
public class IchibaBookmarkAddRequest extends BaseRequest implements TokenableRequest {

    private IchibaBookmarkAddRequest(final Settings settings,
            final Response.Listener<Integer> listener,
            final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Integer parseResponse(final String jsonResponse) throws JsonSyntaxException, JSONException, VolleyError {
        return parseBookmarkAddResult(jsonResponse);
    }

    private static Integer parseBookmarkAddResult(final String response) throws JsonSyntaxException, JSONException,
        VolleyError {
        final JSONObject jsonResponse = new JSONObject(response);

        // The returned value is the code itself, so the listener can tell 91 from 92.
        final Integer statusCode = validateStatus(jsonResponse);

        return statusCode;
    }

    private static Integer validateStatus(final JSONObject json) throws JsonSyntaxException, JSONException,
        VolleyError {
        final JSONObject status = json.getJSONObject("status");
        // getJSONObject and getInt throw JSONException when "status" or "code" is missing, and
        // that exception leaves parseResponse unchanged.
        final Integer statusCode = status.getInt("code");
        // Only 91 and 92 pass; e.g. a code of 10 throws IchibaException("10", message).
        switch (statusCode) {
            case 91:
            case 92:
                break;
            default:
                final String errCode = String.valueOf(statusCode);
                // "message" is read only on the failure path, so a successful response does not
                // need it.
                final String errMsg = status.getString("message");
                throw new IchibaException(errCode, errMsg);
        }

        return statusCode;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.common.io.TokenableRequest#setToken(java.lang.String)
     */
    @Override
    public void setToken(final String accessToken) {
        final Settings settings = mSettings;

        settings.setHeader("Authorization", "OAuth2 " + accessToken);
    }

    /**
     * The itemcategory is mandatory field. So use default itemCategory as ichiba
     */
    public static enum ItemCategory {
        ICHIBA("ichiba"),
        PRODUCT("product"),
        ALL("all");

        /**
         * The value sent as the itemCategory param, e.g. "ichiba" for ICHIBA.
         */
        private String tag;

        private ItemCategory(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        /**
         * Fixed value sent as deviceType on every request built here.
         */
        final private int deviceType = 3; // Mandatory field
        final private String accessToken = null;
        /**
         * Sent as svid; nothing in the Builder changes it.
         */
        private int svid = 1; // Mandatory field
        private String shopId;
        private String itemId;
        /**
         * Defaults to ICHIBA, so its tag "ichiba" is what buildRequest sends.
         */
        private ItemCategory itemCategory = ItemCategory.ICHIBA;

        /**
         * Constructor
         */
        public Builder(String shopId, String itemId) {
            super();
            this.shopId = shopId;
            this.itemId = itemId;
        }

        public final IchibaBookmarkAddRequest buildRequest(final Response.Listener<Integer> listener,
                final Response.ErrorListener errorListener) {
            // buildUrl from RaeRequestBuilder combines the base address with this versioned
            // endpoint path.
            final Settings settings = new Settings(Request.Method.POST,
                    this.buildUrl("engine/api/FavoriteBookmark/Add/20130909"));

            // Header value is "OAuth2 " followed by the Builder's accessToken field.
            settings.setHeader("Authorization", "OAuth2 " + accessToken);

            // These go through setParam as form parameters, with the ints turned into text by
            // String.valueOf.
            settings.setParam("svid", String.valueOf(svid));
            settings.setParam("deviceType", String.valueOf(deviceType));
            settings.setParam("itemCategory", itemCategory.getTag());
            settings.setParam("shopId", shopId);
            settings.setParam("itemId", itemId);
            return new IchibaBookmarkAddRequest(settings, listener, errorListener);
        }

    }

}
