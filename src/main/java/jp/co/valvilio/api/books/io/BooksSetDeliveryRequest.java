/*
 * Reads the reply to a delivery setting as a BookResponseStatus. parseResponse forwards the body
 * to parseStatus, which maps it in one Gson call. Construction goes through the base constructor
 * as a GET, with null for the remaining three arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookResponseStatus;

import org.json.JSONException;

public class BooksSetDeliveryRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSetDeliveryRequest.class.getSimpleName();

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseStatus(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookResponseStatus parseStatus(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        // A new Gson is created on each call, so the static parser holds no shared state.
        // Malformed JSON surfaces as JsonSyntaxException.
        BookResponseStatus bookResponseStatus =
                new Gson().fromJson(json, BookResponseStatus.class);
        return bookResponseStatus;
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSetDeliveryRequest() {
        super(Method.GET, null, null, null);
    }

}
