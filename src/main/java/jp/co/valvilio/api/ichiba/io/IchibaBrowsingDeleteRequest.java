/*
 * Declares a browsing-history delete request whose parseResponse returns null and whose setToken
 * puts the token into the access_token param. Its only constructor passes method 0 and nulls to
 * BaseRequest, and its Builder holds an item list, initially empty, and a history type defaulting
 * to ITEM.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaBrowsingItem;
import jp.co.valvilio.api.ichiba.model.type.HistoryType;

import org.json.JSONException;

public class IchibaBrowsingDeleteRequest extends BaseRequest implements TokenableRequest {
    @Override
    protected Object parseResponse(String jsonResponse) throws JsonSyntaxException, JSONException, VolleyError {
        return null;
    }

    @Override
    public void setToken(String accessToken) {
        final Settings settings = mSettings;
        settings.setParam("access_token", accessToken);
    }

    /**
     * Passes method 0 with null settings and listeners to BaseRequest.
     */
    protected IchibaBrowsingDeleteRequest() {
        super(0, null, null, null);
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * Starts empty.
         */
        private List<IchibaBrowsingItem> items = new ArrayList<IchibaBrowsingItem>();
        /**
         * Defaults to ITEM.
         */
        private HistoryType historyType = HistoryType.ITEM;
    }

}
