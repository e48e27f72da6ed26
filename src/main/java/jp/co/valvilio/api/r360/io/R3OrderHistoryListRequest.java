/*
 * Parses an order history response, a JSON array, into R3Order objects using the same Gson setup
 * as the delivery list. As a TokenableRequest it accepts an access token, which setToken stores in
 * the inherited settings under the "accessToken" parameter.
 */
package jp.co.valvilio.api.r360.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.r360.model.R3Order;
import jp.co.valvilio.api.r360.util.UtcDateTypeAdapter;

import org.json.JSONException;

public class R3OrderHistoryListRequest extends BaseRequest implements TokenableRequest {

    /**
     * Builder for Order history list request.
     */
    public static class Builder {

        private final String filter = null;
    }

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseOrderHistory(response);
    }

    @Override
    public void setToken(String token) {
        // The token is passed through unchanged, with no check here for null or empty values.
        mSettings.setParam("accessToken", token);
    }

    private List<R3Order> parseOrderHistory(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .create();
        // Uses the same List<R3Order> type as the delivery list, so both requests yield the same
        // model objects. An empty body gives null.
        Type listType = new TypeToken<List<R3Order>>() { }.getType();
        return gson.fromJson(response, listType);
    }

    protected R3OrderHistoryListRequest() {
        super(0, null, null, null);
    }

}
