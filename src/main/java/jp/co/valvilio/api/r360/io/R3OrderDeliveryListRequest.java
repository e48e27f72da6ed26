/*
 * Parses a JSON array of order deliveries into a list of R3Order with Gson, with dates going
 * through UtcDateTypeAdapter. Its Builder holds a filter and an enabled flag.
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
import jp.co.valvilio.api.r360.model.R3Order;
import jp.co.valvilio.api.r360.util.UtcDateTypeAdapter;

import org.json.JSONException;

/**
 * Request to retrieve a list of order deliveries from the R360 API.
 */
public class R3OrderDeliveryListRequest extends BaseRequest {

    public static class Builder {

        private final String filter = null;
        /**
         * Defaults to true for each new Builder.
         */
        private boolean enabled = true;
    }

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException,
            VolleyError {

        return parseOrders(response);
    }

    private List<R3Order> parseOrders(String response) throws
            JsonSyntaxException, JSONException, VolleyError {

        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .create();
        // The TypeToken subclass captures List<R3Order> at runtime, so elements come back as
        // R3Order rather than generic maps.
        final Type listType = new TypeToken<List<R3Order>>() { }.getType();
        // Gson returns null, not an empty list, for an empty response body.
        return gson.fromJson(response, listType);
    }

    protected R3OrderDeliveryListRequest() {
        super(0, null, null, null);
    }
}
