/*
 * Parses a genre search reply into a list of BookGenre. Each entry of the "children" array wraps
 * its genre in a "child" object, which Gson maps in array order. Unlike the other book requests,
 * its Builder extends RaeRequestBuilder.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookGenre;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksGenreSearchRequest extends BaseRequest {
    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseGenres(response);
    }

    private static List<BookGenre> parseGenres(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final List<BookGenre> genreList = new ArrayList<BookGenre>();
        final JSONObject json = new JSONObject(responseBody);
        final JSONArray children = json.getJSONArray("children");
        for (int i = 0; i < children.length(); i++) {
            // For example {"children":[{"child":{...}}]} gives a one-element list, and an entry
            // without "child" throws JSONException.
            final JSONObject child = children.getJSONObject(i).getJSONObject("child");
            final Gson gson = new Gson();
            final BookGenre genre = gson.fromJson(child.toString(), BookGenre.class);
            genreList.add(genre);
        }
        return genreList;
    }

    protected BooksGenreSearchRequest() {
        super(Method.GET, null, null, null);
    }

    /**
     * The builder passes its own type as the type argument of RaeRequestBuilder.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {
    }
}
