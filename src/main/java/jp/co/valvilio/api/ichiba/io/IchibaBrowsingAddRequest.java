/*
 * Records an item in the user's browsing history with a form POST and ignores the response body.
 * The Builder sets sid, shopId, itemId and itemType params, adds access_token only when its
 * accessToken is non-null and genreId only when it is not -1. setToken puts the token into the
 * access_token param rather than into a header.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.type.BrowsingHistoryAddItemType;

import org.json.JSONException;

public class IchibaBrowsingAddRequest extends BaseRequest implements TokenableRequest {
    private IchibaBrowsingAddRequest(final Settings settings,
            final Response.Listener<Void> listener, final Response.ErrorListener errorListener) {
       super(settings, listener, errorListener);
    }

    /**
     * parseResponse returns null for every response, so no status in the body is checked.
     */
    @Override
    protected Void parseResponse(final String jsonResponse) throws JsonSyntaxException, JSONException, VolleyError {
        // the response body is not used
        return null;
    }

    @Override
    public void setToken(String accessToken) {
        final Settings settings = mSettings;
        settings.setParam("access_token", accessToken);
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
        private String accessToken;
        /**
         * Boxed, so it must be set with setShopId before buildRequest; otherwise String.valueOf
         * turns the null into the text "null".
         */
        private Long shopId;
        /**
         * Same rule as shopId: set it with setItemId, or the param is sent as "null".
         */
        private Long itemId;
        /**
         * Defaults to USUAL_ITEM; its getValue() is what buildRequest sends.
         */
        private BrowsingHistoryAddItemType itemType = BrowsingHistoryAddItemType.USUAL_ITEM;
        /**
         * -1 leaves genreId out of the params; any other value, including 0, is sent.
         */
        public int genreId = -1; // not sending the parameter

        public final Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public final Builder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public final IchibaBrowsingAddRequest buildRequest(final Response.Listener<Void> listener,
                final Response.ErrorListener errorListener) {
            final Settings settings = new Settings(Request.Method.POST,
                    this.buildUrl("engine/api/BrowsingHistory/Add/20140807"));

            // sid is a fixed value sent on every request.
            settings.setParam("sid", String.valueOf("59"));
            // Only added when non-null.
            if (accessToken != null) {
                settings.setParam("access_token", accessToken);
            }

            settings.setParam("shopId", String.valueOf(shopId));
            settings.setParam("itemId", String.valueOf(itemId));
            settings.setParam("itemType", String.valueOf(itemType.getValue()));
            if (genreId != -1) {
                settings.setParam("genreId", String.valueOf(genreId));
            }

            return new IchibaBrowsingAddRequest(settings, listener, errorListener);
        }
    }
}
