/*
 * Reads the reply to an add-address call as a BookResponseStatus by mapping the whole JSON body
 * with Gson, with no nested lists pulled out.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookResponseStatus;

import org.json.JSONException;

public class BooksAddUserAddressRequest extends BaseRequest {
    private static final String TAG = BooksAddUserAddressRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseStatus(response);
    }

    /**
     * A body that is not valid JSON surfaces as Gson's JsonSyntaxException, which parseResponse
     * lets propagate.
     */
    private static BookResponseStatus parseStatus(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final BookResponseStatus status = new Gson().fromJson(responseBody, BookResponseStatus.class);
        return status;
    }

    protected BooksAddUserAddressRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
