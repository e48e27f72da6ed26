/*
 * Reads an HTML response with Jsoup and returns one string, or null, taken from the element that
 * "ScItemGet" selects.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;

import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BooksGetItemIdRequest extends BaseRequest {
    private static final String TAG = BooksGetItemIdRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseItemId(response);
    }

    private static String parseItemId(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Document doc = Jsoup.a(responseBody);
        // The document's a method is given "ScItemGet"; when that yields null the method returns
        // null, otherwise it returns the string from the element's n method.
        final Element e = doc.a("ScItemGet");
        return e != null ? e.n() : null;
    }

    protected BooksGetItemIdRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
