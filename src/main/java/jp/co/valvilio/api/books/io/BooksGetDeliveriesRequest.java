/*
 * Parses a delivery options reply into a list of BookDelivery by handing the whole body to
 * BookJsonUtils.parseList with the "deliveries" container and "delivery" entry keys, keeping no
 * other fields.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookDelivery;
import jp.co.valvilio.api.books.util.BookJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksGetDeliveriesRequest extends BaseRequest {
    private static final String TAG = BooksGetDeliveriesRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseDeliveries(response);
    }

    private static List<BookDelivery> parseDeliveries(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        // org.json throws JSONException here if the body is not a JSON object, before any list
        // parsing starts.
        final JSONObject json = new JSONObject(responseBody);
        return BookJsonUtils.parseList(json, new Gson(), "deliveries", "delivery", BookDelivery.class);
    }

    protected BooksGetDeliveriesRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
