/*
 * Maps a JSON reply straight onto a BookShortUrl with Gson, handling no wrapper or nested list, so
 * the model must match the top level of the body.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookShortUrl;

import org.json.JSONException;

public class BooksCreateShortUrlRequest extends BaseRequest {
    private static final String TAG = BooksCreateShortUrlRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseShortUrl(response);
    }

    /**
     * Gson returns null for an empty body, and malformed JSON raises JsonSyntaxException.
     */
    private static BookShortUrl parseShortUrl(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        return gson.fromJson(responseBody, BookShortUrl.class);
    }

    protected BooksCreateShortUrlRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
