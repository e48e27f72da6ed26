/*
 * Maps the response to a payment setting onto a BookPayment object rather than a bare status. It
 * uses a single Gson call, reached from parseResponse through parsePayment. The request is a GET
 * built by the base constructor, with null for its other arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookPayment;

import org.json.JSONException;

public class BooksSetPaymentRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSetPaymentRequest.class.getSimpleName();

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parsePayment(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookPayment parsePayment(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        // Top-level JSON fields map onto BookPayment by Gson's name matching. Fields that
        // BookPayment does not declare are ignored.
        return new Gson().fromJson(json, BookPayment.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSetPaymentRequest() {
        super(Method.GET, null, null, null);
    }

}
