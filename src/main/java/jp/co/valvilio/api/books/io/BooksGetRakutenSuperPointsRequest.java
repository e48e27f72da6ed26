/*
 * Maps a points reply directly onto BookRakutenSuperPoint with Gson, taking the model from the top
 * level of the JSON body with no wrapper or list handling.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookRakutenSuperPoint;

import org.json.JSONException;

public class BooksGetRakutenSuperPointsRequest extends BaseRequest {
    private static final String TAG = BooksGetRakutenSuperPointsRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parsePoints(response);
    }

    /**
     * A new Gson instance is created for each call, and malformed JSON surfaces as
     * JsonSyntaxException through parseResponse.
     */
    private static BookRakutenSuperPoint parsePoints(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        return gson.fromJson(responseBody, BookRakutenSuperPoint.class);
    }

    protected BooksGetRakutenSuperPointsRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
