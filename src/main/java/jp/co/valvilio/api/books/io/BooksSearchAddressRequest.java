/*
 * Maps a whole address-search response body onto a single BookAddress with Gson. parseResponse
 * forwards the string to parseAddress. The request is built as a GET through the base constructor,
 * with null for its other arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookAddress;

import org.json.JSONException;

public class BooksSearchAddressRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSearchAddressRequest.class.getSimpleName();

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseAddress(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookAddress parseAddress(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        // There is no org.json step here. Fields that Gson finds no match for keep their defaults,
        // and invalid JSON throws JsonSyntaxException.
        return gson.fromJson(json, BookAddress.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSearchAddressRequest() {
        super(Method.GET, null, null, null);
    }

}
