/*
 * Turns a JSON response into a list of BookAddress objects. parseResponse hands the raw body to a
 * static parser, which builds an org.json root and passes the extraction to
 * BookJsonUtils.parseList. The request is created as a GET through the base constructor, with null
 * for its other three arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookAddress;
import jp.co.valvilio.api.books.util.BookJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksGetSenderAddressListRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksGetSenderAddressListRequest.class.getSimpleName();

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseSenderAddressList(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static List<BookAddress> parseSenderAddressList(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject root = new JSONObject(json);
        // The keys "addresses" and "address" and the element class are passed through as given. A
        // body that is not valid JSON fails earlier, in the JSONObject constructor, with
        // JSONException.
        return BookJsonUtils.parseList(root, new Gson(), "addresses", "address", BookAddress.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksGetSenderAddressListRequest() {
        super(Method.GET, null, null, null);
    }

}
