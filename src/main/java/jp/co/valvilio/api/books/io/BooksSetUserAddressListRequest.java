/*
 * Maps the reply to saving the user's address list onto a BookResponseStatus. parseResponse
 * forwards the body to parseStatus, which runs one Gson call. Unlike the sender-address parser, it
 * reads no list from the response. The request is built as a GET through the base constructor,
 * with null for its other arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookResponseStatus;

import org.json.JSONException;

public class BooksSetUserAddressListRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSetUserAddressListRequest.class.getSimpleName();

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
        // A new Gson instance is created per parse, and the whole body is read as one status
        // object.
        return new Gson().fromJson(json, BookResponseStatus.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSetUserAddressListRequest() {
        super(Method.GET, null, null, null);
    }

}
