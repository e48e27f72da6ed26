/*
 * Parses a genre contents reply into a list of BookGenreContents. The body is decoded as EUC-JP,
 * and each object in its "array" member is mapped by Gson into one list entry, keeping array
 * order.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookGenreContents;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksGenreContentsRequest extends BaseRequest {
    private static final String TAG = BooksGenreContentsRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseContents(response);
    }

    @Override
    protected Charset getResponseCharset(final NetworkResponse response) {
        // Returns EUC-JP for every response and ignores the NetworkResponse it is given.
        return Charset.forName("EUC-JP");
    }

    private static List<BookGenreContents> parseContents(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final List<BookGenreContents> contents = new ArrayList<BookGenreContents>();
        final Gson gson = new Gson();
        final JSONObject json = new JSONObject(responseBody);
        final JSONArray array = json.getJSONArray("array");
        // An empty array yields an empty list, while a missing "array" key or a non-object element
        // throws JSONException; each element is turned back into a string so Gson can map it.
        for (int i = 0; i < array.length(); i++) {
            final JSONObject book = array.getJSONObject(i);
            contents.add(gson.fromJson(book.toString(), BookGenreContents.class));
        }
        return contents;
    }

    protected BooksGenreContentsRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
